// Plain stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	default FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	/**
	 * The bounds are fixed here, while Minecraft takes them from each level's height settings.
	 */
	default int m_141937_() {
		return 0;
	}

	default int m_151558_() {
		return 256;
	}

	default double m_45573_(BlockPos pos) {
		VoxelShape shape = m_8055_(pos).m_60812_(this, pos);
		if (!shape.m_83281_()) {
			return shape.maxY();
		}
		VoxelShape below = m_8055_(pos.m_7495_()).m_60812_(this, pos.m_7495_());
		return below.maxY() >= 1.0 ? below.maxY() - 1.0 : Double.NEGATIVE_INFINITY;
	}
}
