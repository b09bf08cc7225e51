// Plain stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

// The host draws nothing, so the boxes are not kept.
public class CubeListBuilder {
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
		return this;
	}
}
