// Plain stand-in for Minecraft's SingleQuadParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	/**
	 * Fixed; Minecraft starts it randomly between 0.1 and 0.2.
	 */
	protected float f_107663_ = 0.1F;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public float m_5902_(float partialTicks) {
		return f_107663_;
	}

	public Particle m_6569_(float scale) {
		f_107663_ *= scale;
		m_107250_(0.2F * scale, 0.2F * scale);
		return this;
	}
}
