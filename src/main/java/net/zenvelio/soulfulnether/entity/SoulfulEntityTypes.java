/*
 * Registers three entity types (wallow, bone wyrm and ashen snowball) under one Forge
 * DeferredRegister. Each entry is a supplier that builds its EntityType only after init has
 * attached the register to an event bus and the registry event has run; only then do the
 * RegistryObject fields resolve.
 */
package net.zenvelio.soulfulnether.entity;

import net.zenvelio.soulfulnether.entity.type.AshenSnowball;
import net.zenvelio.soulfulnether.entity.type.BoneWyrm;
import net.zenvelio.soulfulnether.entity.type.Wallow;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoulfulEntityTypes {
    /**
     * Each entry below joins this namespace with its own name, so WALLOW gets the id
     * soulfulnether:wallow, and every name must be unique within it.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "soulfulnether");

    public static final RegistryObject<EntityType<Wallow>> WALLOW = ENTITY_TYPE.register("wallow",
            () ->
                    EntityType.Builder.m_20704_(Wallow::new, MobCategory.MONSTER).m_20719_().m_20699_(0.6F, 0.6F)
                            .m_20712_("wallow"));
    public static final RegistryObject<EntityType<BoneWyrm>> BONE_WYRM = ENTITY_TYPE.register("bone_wyrm",
            () ->
                    EntityType.Builder.m_20704_(BoneWyrm::new, MobCategory.CREATURE).m_20719_().m_20699_(1.7F, 0.8F)
                            .m_20712_("bone_wyrm"));
    /**
     * Unlike the two mobs, this builder has no m_20719_ call. It passes two extra integer
     * settings, 4 to m_20702_ and 10 to m_20717_, before building.
     */
    public static final RegistryObject<EntityType<AshenSnowball>> ASHEN_SNOWBALL = ENTITY_TYPE.register("ashen_snowball",
            () ->
                    EntityType.Builder.<AshenSnowball>m_20704_(AshenSnowball::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(4)
                            .m_20717_(10)
                            .m_20712_("ashen_snowball"));




    public static void init(IEventBus eventBus) {
        // This must run once, on the mod event bus, before the registry event fires; if it is
        // skipped, the suppliers above never run and the fields never hold a value.
        ENTITY_TYPE.register(eventBus);
    }
}
