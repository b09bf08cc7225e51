// Plain stand-in for Minecraft's FlowingFluid.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
	private final FluidState source = new FluidState(this, true);

	public FluidState m_76068_(boolean falling) {
		return source;
	}
}
