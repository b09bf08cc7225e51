/*
 * Registers five particle types in one deferred register, each a SimpleParticleType built with
 * false and known by the name it is registered under. BlockTest expects DROWSY_DUST when a gloom
 * fungus cap breaks, FALLING_GLOOMY_RAIN from ripe gloomy amber vines, and ASHEN_SNOW around
 * packed volcanic ice.
 */
package net.zenvelio.soulfulnether.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoulfulParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "soulfulnether");

    public static final RegistryObject<SimpleParticleType> ASHEN_SNOW = PARTICLE_TYPES.register("ashen_snow", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> DROWSY_DUST = PARTICLE_TYPES.register("drowsy_dust", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> GLOOMY_FOG = PARTICLE_TYPES.register("gloomy_fog", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> FALLING_GLOOMY_RAIN = PARTICLE_TYPES.register("falling_gloomy_rain", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> LANDING_GLOOMY_RAIN = PARTICLE_TYPES.register("landing_gloomy_rain", () -> new SimpleParticleType(false));

    /**
     * Must be given the mod event bus, like the mod's other registers.
     */
    public static void init(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
