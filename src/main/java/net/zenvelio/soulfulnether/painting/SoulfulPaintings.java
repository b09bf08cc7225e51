/*
 * Registers one painting variant, "hell_rose", in the "soulfulnether" namespace through a Forge
 * deferred register.
 */
package net.zenvelio.soulfulnether.painting;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoulfulPaintings {

    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANT =
            DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "soulfulnether");

    public static final RegistryObject<PaintingVariant> HELL_ROSE = PAINTING_VARIANT.register("hell_rose",
            () -> new PaintingVariant(48, 48));

    /**
     * The HELL_ROSE supplier is not run until this register is attached to the mod event bus, so
     * init must be called before registration events fire.
     */
    public static void init(IEventBus eventBus) {
        PAINTING_VARIANT.register(eventBus);
    }
}
