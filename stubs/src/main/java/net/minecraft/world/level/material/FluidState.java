// Plain stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid type;
	private final boolean source;

	FluidState(Fluid type, boolean source) {
		this.type = type;
		this.source = source;
	}

	public Fluid m_76152_() {
		return type;
	}

	public boolean m_192917_(Fluid fluid) {
		return type == fluid;
	}

	public boolean isEmpty() {
		return type == Fluids.f_76191_;
	}

	public float m_76155_(BlockGetter level, BlockPos pos) {
		return source ? 8.0F / 9.0F : 0.0F;
	}

	/**
	 * Any non-empty fluid gives f_49990_'s state here; Minecraft lets the fluid type build its
	 * block.
	 */
	public BlockState createLegacyBlock() {
		return (isEmpty() ? Blocks.f_50016_ : Blocks.f_49990_).m_49966_();
	}
}
