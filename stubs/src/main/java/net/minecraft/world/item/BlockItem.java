// Plain stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		if (!place.canPlace()) {
			return InteractionResult.FAIL;
		}
		BlockState state = block.m_5573_(place);
		Level level = place.m_43725_();
		BlockPos pos = place.m_8083_();
		if (state == null || !state.m_60710_(level, pos) || !level.m_7731_(pos, state, 11)) {
			return InteractionResult.FAIL;
		}
		Player player = place.getPlayer();
		// The real BlockItem also plays the block's place sound, which this stub does not.
		if (level.m_8055_(pos).m_60713_(block)) {
			block.m_6402_(level, pos, level.m_8055_(pos), player, place.m_43722_());
		}
		if (player == null || !player.m_150110_().f_35937_) {
			place.m_43722_().m_41774_(1);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
