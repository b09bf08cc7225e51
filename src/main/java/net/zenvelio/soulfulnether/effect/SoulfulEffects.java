package net.zenvelio.soulfulnether.effect;

import net.zenvelio.soulfulnether.effect.type.FrostbiteEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the mod's mob effects. FROSTBITE resolves once this register is on the mod event bus and
 * the mob effect registry has been filled.
 */
public class SoulfulEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "soulfulnether");

    /**
     * Harmful, drawn in a pale ice blue.
     */
    public static final RegistryObject<MobEffect> FROSTBITE = MOB_EFFECTS.register("frostbite",
            () -> new FrostbiteEffect(MobEffectCategory.HARMFUL, 0x9FD8EF));

    public static void init(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
