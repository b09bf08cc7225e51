// Plain stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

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
		f_107216_ -= f_107226_;
		m_6257_(f_107215_, f_107216_, f_107217_);
		f_107215_ *= f_172258_;
		f_107216_ *= f_172258_;
		f_107217_ *= f_172258_;
	}

	public void m_6257_(double dx, double dy, double dz) {
		f_107212_ += dx;
		f_107213_ += dy;
		f_107214_ += dz;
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

	protected int m_6355_(float partialTicks) {
		return 0xF000F0;
	}

	// The host draws nothing.
	public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
	}

	public abstract ParticleRenderType m_7556_();
}
