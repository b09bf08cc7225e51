// Plain stand-in for Minecraft's NyliumBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class NyliumBlock extends Block implements BonemealableBlock {
	public NyliumBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
		return level.m_8055_(pos.m_7494_()).m_60795_();
	}

	@Override
	public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
		return true;
	}

	/**
	 * The body is empty here, so bone meal changes nothing, while Minecraft grows nether
	 * vegetation nearby.
	 */
	@Override
	public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
	}
}
