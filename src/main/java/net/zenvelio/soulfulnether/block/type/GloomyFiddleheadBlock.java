/*
 * A plant that stands on soil below it or, with HANGING true, hangs from soil above it. The
 * constructor defaults HANGING to false, and placement picks the orientation. m_7898_ checks the
 * soil tag on the attached side through mayPlaceOn, and getConnectedDirection gives the side
 * pointing away from that soil. Through BonemealableBlock it grows into the two-block
 * TallGloomyFiddleheadBlock, using that same direction to find the cell for the second half, which
 * must be air.
 */
package net.zenvelio.soulfulnether.block.type;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GloomyFiddleheadBlock extends BushBlock implements BonemealableBlock {

    public GloomyFiddleheadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // HANGING is added in m_7926_, so it exists in the state definition by the time this
        // default is set.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HANGING, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Uses the first vertical direction in the context's list whose state survives there. UP
        // gives a hanging state and DOWN an upright one. Returns null if neither survives.
        for (Direction direction : ctx.m_6232_()) {
            // Horizontal directions are skipped, so clicking the side of a block cannot place the
            // plant sideways.
            if (direction.m_122434_() == Direction.Axis.Y) {
                BlockState state = this.m_49966_().m_61124_(HANGING, direction == Direction.UP);
                if (state.m_60710_(ctx.m_43725_(), ctx.m_8083_())) {
                    return state;
                }
            }
        }
        return null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // getConnectedDirection points away from the soil, so it is reversed here: a hanging plant
        // checks the block above it and an upright one the block below it.
        Direction direction = GloomyFiddleheadBlock.getConnectedDirection(state).m_122424_();
        return GloomyFiddleheadBlock.mayPlaceOn(level, pos.m_121945_(direction), direction.m_122424_());
    }

    /**
     * Support is decided only by whether the block at pos is in
     * SoulfulTags.VALID_GLOOMY_FIDDLEHEAD_SOILS.
     */
    public static boolean mayPlaceOn(LevelReader level, BlockPos pos, Direction direction) {
        return level.m_8055_(pos).m_204336_(SoulfulTags.VALID_GLOOMY_FIDDLEHEAD_SOILS);
    }

    /**
     * Gives the side the plant grows toward, opposite its soil: DOWN when hanging, UP when
     * upright.
     */
    protected static Direction getConnectedDirection(BlockState state) {
        return state.m_61143_(HANGING) ? Direction.DOWN : Direction.UP;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext collisionContext) {
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HANGING);
    }

    public static final BooleanProperty HANGING = BlockStateProperties.f_61435_;
    /**
     * The box spans pixels 2 to 14 horizontally at full height, and both orientations use it.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Growth needs air in the next cell away from the soil and y below the value of m_151558_
        // minus one; if that value is 320, y 318 passes and 319 fails, even for a hanging plant
        // growing downward.
        return pos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(pos.m_121945_(getConnectedDirection(state))).m_60795_();
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Returns true without any random roll, so the only gate on growth is m_7370_.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockState plant = SoulfulBlocks.TALL_GLOOMY_FIDDLEHEAD.get().m_49966_();
        // The lower half reuses this cell and keeps HANGING; both writes pass the same flag value
        // 11.
        level.m_7731_(pos, plant.m_61124_(HANGING, state.m_61143_(HANGING)), 11);
        // The UPPER half goes one step in the growth direction, so for a hanging plant the UPPER
        // half sits below the lower one.
        level.m_7731_(pos.m_121945_(getConnectedDirection(state)), plant.m_61124_(HANGING, state.m_61143_(HANGING)).m_61124_(TallGloomyFiddleheadBlock.HALF, DoubleBlockHalf.UPPER), 11);
    }
}
