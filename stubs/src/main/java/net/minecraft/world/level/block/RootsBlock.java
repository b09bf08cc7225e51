// Plain stand-in for Minecraft's RootsBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class RootsBlock extends BushBlock {
	public RootsBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_204336_(BlockTags.f_13077_) || state.m_60713_(Blocks.f_50136_) || super.m_6266_(state, level, pos);
	}
}
