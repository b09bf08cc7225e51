// Plain stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel() {
		super(false);
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	public void randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_().m_6724_(state)) {
			state.m_60734_().m_213898_(state, this, pos, f_46441_);
		}
	}
}
