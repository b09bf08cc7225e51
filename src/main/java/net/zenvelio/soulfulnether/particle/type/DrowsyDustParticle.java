/*
 * Client-only dust particle built the same way as the ash-snow particle. The provider discards the
 * requested speed and draws its own non-positive velocities. The constructor passes them to
 * BaseAshSmokeParticle with fixed settings, then adjusts several inherited fields.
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
public class DrowsyDustParticle extends BaseAshSmokeParticle {

    protected DrowsyDustParticle(ClientLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, float scale, SpriteSet provider) {
        // Differs from the ash-snow superclass call only in the fixed values 28 and 0.0006F; the
        // other arguments match.
        super(world, x, y, z, 00.1F, -00.1F, 00.1F, velocityX, velocityY, velocityZ, scale, provider, 0.00F, 28, 0.0006F, false);
        this.f_107227_ = 1.0F;
        this.f_107228_ = 1.0F;
        this.f_107229_ = 1.0F;
        this.f_172258_ = 0.5F;
        // Scales the value the superclass stored by 1.8F * scale. With the provider's scale of 1
        // the factor is 1.8, so a stored 0.1 becomes 0.18.
        this.f_107663_ *= 1.8F * scale;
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
            RandomSource randomSource = clientWorld.f_46441_;
            // These are the same draws as the ash particle: x and z land in (-0.19, 0] and y in
            // (-0.25, 0]. For example, draws of 0.5 and 0.5 give -0.0475 on x.
            double velocityX = randomSource.m_188501_() * -1.9D * randomSource.m_188501_() * 0.1D;
            double velocityY = randomSource.m_188501_() * -0.5D * randomSource.m_188501_() * 0.1D * 5.0D;
            double velocityZ = randomSource.m_188501_() * -1.9D * randomSource.m_188501_() * 0.1D;
            return new DrowsyDustParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, 1f, this.sprites);
        }
    }
}
