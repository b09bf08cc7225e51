// Plain stand-in for Minecraft's AxeItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class AxeItem extends Item {
	public AxeItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		BlockState state = level.m_8055_(pos);
		BlockState stripped = state.m_60734_().getToolModifiedState(state, context, ToolActions.AXE_STRIP, false);
		if (stripped == null) {
			return InteractionResult.PASS;
		}
		level.m_7731_(pos, stripped, 11);
		Player player = context.getPlayer();
		if (player != null) {
			context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.getHand()));
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		// This axe offers only stripping, while the real axe also reports digging, scraping and
		// wax removal.
		return toolAction == ToolActions.AXE_STRIP;
	}
}
