package net.zenvelio.soulfulnether.block.type;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

/**
 * A log-style pillar that turns into the supplied stripped block when an axe strips it.
 */
public class StrippablePillarBlock extends RotatedPillarBlock {
    // Store the supplier for the stripped block
    private final Supplier<Block> stripped;

    public StrippablePillarBlock(BlockBehaviour.Properties properties, Supplier<Block> stripped) {
        super(properties);
        // The supplier is only resolved at strip time, so the stripped block may be registered
        // after this one.
        this.stripped = stripped;
    }

    // Override to modify the block state when using a tool like an axe
    @Nullable
    @Override
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        ItemStack stack = context.m_43722_();
        // Both checks must pass: the held stack must support the action, and the action must be
        // axe stripping.
        if (stack.canPerformAction(toolAction) && toolAction == ToolActions.AXE_STRIP) {
            // Return the stripped version of the block with the same axis direction
            return stripped.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, state.m_61143_(RotatedPillarBlock.f_55923_));
        }
        // Any other tool action uses the inherited behaviour.
        return super.getToolModifiedState(state, context, toolAction, simulate);
    }
}
