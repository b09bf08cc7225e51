/*
 * Client-only ash-style particle. The provider ignores the requested speed and passes random
 * velocities to the constructor. The constructor forwards them to BaseAshSmokeParticle with fixed
 * settings, then overwrites four inherited fields. Each call to Provider.m_6966_ builds one new
 * particle that uses the SpriteSet captured when the provider was created.
 */
package net.zenvelio.soulfulnether.particle.type;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.BaseAshSmokeParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AshenSnowParticle extends BaseAshSmokeParticle {
    private static final int COLOR_RGB24 = 16777216;

    protected AshenSnowParticle(ClientLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, float scale, SpriteSet provider) {
        // Only position, velocity and scale vary per instance, and the provider always passes
        // scale 1f. The remaining superclass arguments stay fixed at 0.00F, 26, 0.0125F and false.
        super(world, x, y, z, 00.1F, -00.1F, 00.1F, velocityX, velocityY, velocityZ, scale, provider, 0.00F, 26, 0.0125F, false);
        // These assignments run after the superclass constructor, so they replace whatever it
        // stored in f_107227_, f_107228_, f_107229_ and f_107219_.
        this.f_107227_ = 1.0F;
        this.f_107228_ = 1.0F;
        this.f_107229_ = 1.0F;
        this.f_107219_ = true;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprite) {
            this.sprites = sprite;
        }

        @Override
        public Particle m_6966_(SimpleParticleType defaultParticleType, ClientLevel clientWorld, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Randomness comes from the level's shared RandomSource; the provider keeps no random
            // state of its own.
            RandomSource randomSource = clientWorld.f_46441_;
            // The incoming speeds are ignored. Each axis gets two random draws
            // multiplied by a negative factor: -0.19 on x and z, -0.5 * 0.1 * 5 = -0.25 on y. With
            // draws in [0, 1), no component is positive.
            double velocityX = randomSource.m_188501_() * -1.9D * randomSource.m_188501_() * 0.1D;
            double velocityY = randomSource.m_188501_() * -0.5D * randomSource.m_188501_() * 0.1D * 5.0D;
            double velocityZ = randomSource.m_188501_() * -1.9D * randomSource.m_188501_() * 0.1D;
            return new AshenSnowParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, 1f, this.sprites);
        }
    }
}
