// Plain stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
	private final FluidState defaultState = new FluidState(this, false);

	public FluidState defaultFluidState() {
		return defaultState;
	}

	/**
	 * Always 5 here, whatever the fluid or level.
	 */
	public int m_6718_(LevelReader level) {
		return 5;
	}
}
