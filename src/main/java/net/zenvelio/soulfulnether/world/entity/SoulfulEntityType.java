/*
 * Owns the deferred register for entity types in the soulfulnether namespace and connects it to an
 * event bus.
 */
package net.zenvelio.soulfulnether.world.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulfulEntityType {

    public static final DeferredRegister<EntityType<?>> ENTITY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "soulfulnether");

    /**
     * Must run during mod construction so the register's entries are created when Forge fires
     * entity registration.
     */
    public static void init(IEventBus eventBus) {
        ENTITY.register(eventBus);
    }
}
