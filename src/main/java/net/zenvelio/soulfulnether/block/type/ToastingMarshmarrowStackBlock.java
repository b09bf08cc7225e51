package net.zenvelio.soulfulnether.block.type;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stack variant that, while TOASTY, turns into nextState on a random tick.
 */
public class ToastingMarshmarrowStackBlock extends MarshmarrowStackBlock {

    // The next block state after toasting
    private final BlockState nextState;

    // The fall damage multiplier when landing on the block
    private final Float fall;

    public ToastingMarshmarrowStackBlock(BlockBehaviour.Properties properties, Float fall, Block nextBlock) {
        super(properties);
        this.fall = fall;
        // Stored as the default state, so any property other than TOASTY comes from nextState's
        // defaults at conversion.
        this.nextState = nextBlock.m_49966_();

        // Set default state to not be toasty
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(TOASTY, false));
    }

    // Allow random ticks only if the block is toasty
    @Override
    public boolean m_6724_(BlockState state) {
        // Untoasted stacks receive no random ticks and never convert.
        return state.m_61143_(TOASTY);
    }

    // Handle random tick to transition to the next marshmarrow state
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // If the block is toasty, transition to the next state
        if (state.m_61143_(TOASTY)) {
            // Only TOASTY is carried over, so other stack properties reset to nextState's
            // defaults. nextState must define TOASTY.
            level.m_46597_(pos, this.nextState.m_61124_(
                    ToastingMarshmarrowBlock.TOASTY,
                    state.m_61143_(ToastingMarshmarrowBlock.TOASTY)
            ));
        }
    }

    // Handle fall damage when an entity lands on the block
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Apply custom fall damage
        entity.m_142535_(fallDistance, this.fall, level.m_269111_().m_268989_());
    }
}
