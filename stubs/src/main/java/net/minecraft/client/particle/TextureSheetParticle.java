// Plain stand-in for Minecraft's TextureSheetParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	public ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void m_108335_(SpriteSet sprites) {
		sprite = sprites.get(f_107223_);
	}

	public void m_108339_(SpriteSet sprites) {
		if (!f_107220_) {
			sprite = sprites.get(f_107224_, f_107225_);
		}
	}

	// The sprite is a whole texture of its own.
	protected float m_5970_() {
		// Fixed; the game reads these from the sprite's region of the atlas.
		return 0.0F;
	}

	protected float m_5952_() {
		return 1.0F;
	}

	protected float m_5951_() {
		return 0.0F;
	}

	protected float m_5950_() {
		return 1.0F;
	}
}
