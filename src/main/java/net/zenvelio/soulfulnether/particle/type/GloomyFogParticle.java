/*
 * Client-only drifting fog particle. The constructor enlarges it, picks a random f_107225_ and
 * gives it a small upward push. Each update then nudges both horizontal speeds at random and
 * subtracts f_107226_ from the vertical speed. It moves and, near the end, lowers f_107230_ until
 * it is removed. The provider always builds it with longLifetime false, then applies
 * m_107271_(0.9F) and m_108335_ with its shared sprites.
 */
package net.zenvelio.soulfulnether.particle.type;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GloomyFogParticle extends TextureSheetParticle {

    /**
     * longLifetime picks only the lifetime branch and never touches velocity. The provider always
     * passes false.
     */
    GloomyFogParticle(ClientLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, boolean longLifetime) {
        super(world, x, y, z);
        this.m_6569_(5.00F);
        this.m_107250_(0.4f, 0.8f);
        if (longLifetime) {
            this.f_107225_ = this.f_107223_.m_188503_(50) + 280;
        } else {
            this.f_107225_ = this.f_107223_.m_188503_(50) + 80;
        }
        this.f_107226_ = 0.000003F;
        this.f_107215_ = velocityX;
        // Adds an upward bias on top of the given vertical velocity: a draw in [0, 1) divided by
        // 500 adds between 0 and 0.002.
        this.f_107216_ = velocityY + (this.f_107223_.m_188501_() / 500.0F);
        this.f_107217_ = velocityZ;
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // The post-increment compares the count from before this call. The particle keeps running
        // while f_107224_ was below f_107225_ and f_107230_ is still positive; if either test
        // fails, it is removed.
        if (this.f_107224_++ < this.f_107225_ && !(this.f_107230_ <= 0.0F)) {
            // Each nudge is at most 1/5000 = 0.0002 in size, and a separate boolean draw picks its
            // sign, so horizontal drift builds up as a random walk.
            this.f_107215_ += this.f_107223_.m_188501_() / 5000.0F * (this.f_107223_.m_188499_() ? 1 : -1);
            this.f_107217_ += this.f_107223_.m_188501_() / 5000.0F * (this.f_107223_.m_188499_() ? 1 : -1);
            this.f_107216_ -= this.f_107226_;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            // fade out during the last 60 ticks
            if (this.f_107224_ >= this.f_107225_ - 60 && this.f_107230_ > 0.01F) {
                this.f_107230_ -= 0.015F;
            }

        } else {
            this.m_107274_();
        }
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprite) {
            this.sprites = sprite;
        }

        @Override
        public Particle m_6966_(SimpleParticleType defaultParticleType, ClientLevel clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            GloomyFogParticle fadingParticle = new GloomyFogParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, false);
            fadingParticle.m_107271_(0.9F);
            fadingParticle.m_108335_(this.sprites);
            return fadingParticle;
        }
    }
}
