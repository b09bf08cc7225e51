// Plain stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected final RandomSource f_107223_;
	protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
	protected boolean f_107218_, f_107219_ = true, f_107220_;
	protected int f_107224_, f_107225_ = 20;
	protected float f_107226_, f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F, f_107230_ = 1.0F;
	protected float f_107204_, f_107231_, f_172258_ = 0.98F;
	protected float bbWidth = 0.2F, bbHeight = 0.2F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		f_107208_ = level;
		f_107223_ = level.f_46441_;
		f_107209_ = f_107212_ = x;
		f_107210_ = f_107213_ = y;
		f_107211_ = f_107214_ = z;
	}

	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		// Takes off all of gravity; Minecraft takes off 0.04 times gravity and slows x and z on
		// ground.
		f_107216_ -= f_107226_;
		m_6257_(f_107215_, f_107216_, f_107217_);
		f_107215_ *= f_172258_;
		f_107216_ *= f_172258_;
		f_107217_ *= f_172258_;
	}

	/**
	 * Leaves speed as it is when blocked; Minecraft zeroes the x or z speed that a block stopped.
	 */
	public void m_6257_(double dx, double dy, double dz) {
		double y = f_107213_;
		f_107213_ += dy * free(0, dy, 0);
		f_107212_ += dx * free(dx, 0, 0);
		f_107214_ += dz * free(0, 0, dz);
		f_107218_ = dy < 0 && f_107213_ != y + dy;
	}

	// The part of the step the particle's box takes before it meets a block, found by halving.
	private double free(double dx, double dy, double dz) {
		if (!f_107219_ || clear(dx, dy, dz)) {
			return 1;
		}
		double lo = 0, hi = 1;
		for (int i = 0; i < 16; i++) {
			double mid = (lo + hi) / 2;
			if (clear(dx * mid, dy * mid, dz * mid)) {
				lo = mid;
			} else {
				hi = mid;
			}
		}
		return lo;
	}

	private boolean clear(double dx, double dy, double dz) {
		double x = f_107212_ + dx, y = f_107213_ + dy, z = f_107214_ + dz, r = bbWidth / 2;
		return f_107208_.m_45756_(null, new AABB(x - r, y, z - r, x + r, y + bbHeight, z + r));
	}

	protected void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public void m_107253_(float red, float green, float blue) {
		f_107227_ = red;
		f_107228_ = green;
		f_107229_ = blue;
	}

	protected void m_107271_(float alpha) {
		f_107230_ = alpha;
	}

	public void m_107274_() {
		f_107220_ = true;
	}

	public boolean isAlive() {
		return !f_107220_;
	}

	public float alpha() {
		return f_107230_;
	}

	/**
	 * Fixed light; Minecraft reads the light at the particle's block.
	 */
	protected int m_6355_(float partialTicks) {
		return 0xF000F0;
	}

	// The host draws nothing.
	public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
	}

	public abstract ParticleRenderType m_7556_();
}
