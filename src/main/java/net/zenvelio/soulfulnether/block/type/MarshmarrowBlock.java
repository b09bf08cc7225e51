/*
 * A small waterloggable plant that stacks up to three per cell, counted by MARSHMARROWS, and sets
 * TOASTY when the block beneath is in MARSHMARROW_HEAT_SOURCES. Using its item on an existing one
 * goes through m_6864_, and the placement method then raises the count. A fresh placement records
 * water and heat instead. m_7417_ drops the plant when support is lost, schedules a water tick
 * while waterlogged and refreshes TOASTY when the block below changes. m_5888_ reports water for
 * waterlogged states, and m_7357_ answers false for every path type.
 */
package net.zenvelio.soulfulnether.block.type;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.state.property.SoulfulProperties;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MarshmarrowBlock extends BushBlock implements SimpleWaterloggedBlock {
    public MarshmarrowBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(TOASTY, false).m_61124_(MARSHMARROWS, 1).m_61124_(WATERLOGGED, false));
    }

    // Placement

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState existing = context.m_43725_().m_8055_(context.m_8083_());
        // If the cell already holds this block, the count rises by one up to the cap, so 3 stays
        // 3, and WATERLOGGED and TOASTY keep their old values.
        if (existing.m_60713_(this)) 
            return existing.m_61124_(MARSHMARROWS, Math.min(MAX_MARSHMARROWS, existing.m_61143_(MARSHMARROWS) + 1));
        else {
            FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
            LevelAccessor level = context.m_43725_();
            BlockPos pos = context.m_8083_();
            // Only a fluid whose type equals Fluids.f_76193_ marks the new plant waterlogged.
            boolean waterlogged = fluidState.m_76152_() == Fluids.f_76193_;
            // Starts from the parent's placement state and overlays the water flag and the heat
            // check on the block directly below.
            return super.m_5573_(context).m_61124_(WATERLOGGED, waterlogged).m_61124_(TOASTY, this.isHeatSource(level.m_8055_(pos.m_7495_())));
        }
    }

    protected boolean m_6266_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // A block supports the plant if the UP face of its m_60812_ shape is non-empty, or if
        // m_60783_ holds for its UP face.
        return !blockState.m_60812_(blockGetter, blockPos).m_83263_(Direction.UP).m_83281_() || blockState.m_60783_(blockGetter, blockPos, Direction.UP);
    }

    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        BlockPos below = blockPos.m_7495_();
        // Support is judged only on the block directly below, using the rule above.
        return this.m_6266_(levelReader.m_8055_(below), levelReader, below);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState changedState, LevelAccessor level, BlockPos pos, BlockPos changedPos) {
        // Support is rechecked on every neighbor update, whichever side changed.
        if (!state.m_60710_(level, pos)) {
           return Blocks.f_50016_.m_49966_();
        } else {
            if (state.m_61143_(WATERLOGGED)) {
               // The scheduled fluid tick keeps held water behaving as a fluid in this cell, with
               // the delay taken from m_6718_.
               level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
            }

            // A change below recomputes TOASTY from the new neighbor alone; changes on other sides
            // go to the parent.
            return direction == Direction.DOWN 
               ? state.m_61124_(TOASTY, isHeatSource(changedState)) 
               : super.m_7417_(state, direction, changedState, level, pos, changedPos);
        }
    }

    private boolean isHeatSource(BlockState state) {
        return state.m_204336_(SoulfulTags.MARSHMARROW_HEAT_SOURCES);
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Reports the cell replaceable when m_7078_ is false, the held item is this block's item
        // and the count is below 3; because && binds tighter than ||, the parent's answer is an
        // independent alternative.
        return !context.m_7078_() && context.m_43722_().m_150930_(this.m_5456_()) && state.m_61143_(MARSHMARROWS) < MAX_MARSHMARROWS || super.m_6864_(state, context);
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext context) {
        // Counts 2 and 3 share the wider 2-to-14 box; 1 and any other value use the narrow 5-to-11
        // box, both 9 pixels tall.
        return switch (blockState.m_61143_(MARSHMARROWS)) {
            case 2, 3 -> TWO_AABB;
            default -> ONE_AABB;
        };
    }

    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report the water state from m_76068_(false); the rest defer to the
        // parent.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(MARSHMARROWS, WATERLOGGED, TOASTY);
    }

    @Override
    public boolean m_7357_(BlockState blockState, BlockGetter locatorGetter, BlockPos locatorPos, PathComputationType pathComputationType) {
        // Answers false for every PathComputationType, whatever the state.
        return false;
    }

    public static final IntegerProperty MARSHMARROWS = SoulfulProperties.MARSHMARROWS;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final BooleanProperty TOASTY = SoulfulProperties.TOASTY;
    /**
     * Upper bound on MARSHMARROWS, shared by the placement step and m_6864_.
     */
    public static final int MAX_MARSHMARROWS = 3;
    protected static final VoxelShape ONE_AABB = Block.m_49796_(5, 0, 5, 11, 9, 11);
    protected static final VoxelShape TWO_AABB = Block.m_49796_(2, 0, 2, 14, 9, 14);
}
