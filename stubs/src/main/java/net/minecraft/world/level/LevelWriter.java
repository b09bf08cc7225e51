// Plain stand-in for Minecraft's LevelWriter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);
}
