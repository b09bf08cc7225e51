// Plain stand-in for Minecraft's BaseAshSmokeParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class BaseAshSmokeParticle extends TextureSheetParticle {
	private final SpriteSet sprites;

	// The host keeps the given speed: no random drift, no colour variation.
	protected BaseAshSmokeParticle(ClientLevel level, double x, double y, double z, float xSpeedFactor, float ySpeedFactor, float zSpeedFactor, double xSpeed, double ySpeed, double zSpeed, float scale, SpriteSet sprites, float colorRandomness, int lifetime, float gravity, boolean hasPhysics) {
		super(level, x, y, z);
		this.sprites = sprites;
		f_107215_ = xSpeed;
		f_107216_ = ySpeed;
		f_107217_ = zSpeed;
		f_107663_ *= scale;
		// Kept as given; Minecraft scales it and divides by a random factor.
		f_107225_ = lifetime;
		f_107226_ = gravity;
		f_107219_ = hasPhysics;
		m_108339_(sprites);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		m_108339_(sprites);
	}
}
