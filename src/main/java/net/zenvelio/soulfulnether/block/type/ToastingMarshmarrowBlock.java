package net.zenvelio.soulfulnether.block.type;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Marshmarrow that, while TOASTY, turns into another block on a random tick.
 */
public class ToastingMarshmarrowBlock extends MarshmarrowBlock implements SimpleWaterloggedBlock {

    // The fall damage multiplier
    private final Float fall;
    private final BlockState nextState;

    public ToastingMarshmarrowBlock(BlockBehaviour.Properties properties, Float fall, Block block) {
        super(properties);
        this.fall = fall;
        // Only the given block's default state is kept. Its other properties are filled in from
        // the old state at conversion.
        this.nextState = block.m_49966_();
    }

    // Override to handle fall damage when an entity lands on the block
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Replaces the inherited landing behaviour. Fall damage is scaled by fall, which must be
        // non-null because it is unboxed.
        entity.m_142535_(fallDistance, fall, level.m_269111_().m_268989_());
    }

    // Random ticks only if the marshmarrow block is toasty
    @Override
    public boolean m_6724_(BlockState state) {
        // Random ticks are enabled only while TOASTY, so untoasted blocks never convert.
        return state.m_61143_(TOASTY);
    }

    // Called when random ticks are processed
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(TOASTY)) {
            // Transition to the next state while keeping properties like marshmarrows, waterlogged, and toasty
            level.m_46597_(pos, this.nextState
                    .m_61124_(MarshmarrowBlock.MARSHMARROWS, state.m_61143_(MarshmarrowBlock.MARSHMARROWS))
                    .m_61124_(MarshmarrowBlock.WATERLOGGED, state.m_61143_(MarshmarrowBlock.WATERLOGGED))
                    .m_61124_(TOASTY, state.m_61143_(TOASTY)));
        }
    }
}
