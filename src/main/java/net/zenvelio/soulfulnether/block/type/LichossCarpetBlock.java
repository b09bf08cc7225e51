/*
 * A one-pixel-thin cover that lies on top of a block or, with HANGING true, clings under one.
 * Placement chooses the orientation from the first vertical direction whose state survives.
 * m_7898_ requires m_46859_ to be false for the support cell. When that side changes and the check
 * fails, m_7417_ turns the cover into the default state of Blocks.f_50016_. getConnectedDirection
 * supplies the side away from the support for both checks.
 */
package net.zenvelio.soulfulnether.block.type;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LichossCarpetBlock extends Block {

    public LichossCarpetBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HANGING, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Same rule as the plant: the first vertical direction whose state survives wins, and UP
        // makes it hang. Returns null if neither survives.
        for (Direction direction : context.m_6232_()) {
            if (direction.m_122434_() == Direction.Axis.Y) {
                BlockState state = this.m_49966_().m_61124_(HANGING, direction == Direction.UP);
                if (state.m_60710_(context.m_43725_(), context.m_8083_())) {
                    return state.m_61124_(HANGING, direction == Direction.UP);
                }
            }
        }
        return null;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext collisionContext) {
        // The hanging box fills the top pixel of the cell (15 to 16) and the upright box the
        // bottom pixel (0 to 1), so the shape always touches its support.
        return state.m_61143_(HANGING) ? HANGING_SHAPE : SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HANGING);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Reversing the growth side gives the support side: below when upright, above when
        // hanging.
        Direction direction = getConnectedDirection(state).m_122424_();
        return !level.m_46859_(pos.m_121945_(direction));
    }

    protected static Direction getConnectedDirection(BlockState state) {
        return state.m_61143_(HANGING) ? Direction.DOWN : Direction.UP;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only an update coming from the support side can remove the cover; other sides fall
        // through to the parent. Example: an upright cover loses the block below, direction is
        // DOWN, m_7898_ fails, and it becomes the default state of Blocks.f_50016_.
        return getConnectedDirection(state).m_122424_() == direction && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public static final BooleanProperty HANGING = BlockStateProperties.f_61435_;
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    protected static final VoxelShape HANGING_SHAPE = Block.m_49796_(0.0D, 15.0D, 0.0D, 16.0D, 16.0D, 16.0D);
}
