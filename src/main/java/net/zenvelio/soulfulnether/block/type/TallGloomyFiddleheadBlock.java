package net.zenvelio.soulfulnether.block.type;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

/**
 * Two-block plant that stands up from soil below or hangs down from soil above. HANGING selects
 * the direction and HALF marks which block of the pair this is.
 */
public class TallGloomyFiddleheadBlock extends BushBlock implements BonemealableBlock {
    public static final BooleanProperty HANGING = BlockStateProperties.f_61435_;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;

    public TallGloomyFiddleheadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HANGING, false).m_61124_(HALF, DoubleBlockHalf.LOWER));
    }

    // Allows the block to be bonemealed.
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    // Returns true to allow bonemeal to be used on the block.
    @Override
    public boolean m_214167_(Level level, RandomSource source, BlockPos pos, BlockState state) {
        return true;
    }

    // Bonemeal drops a copy of this block
    @Override
    public void m_214148_(ServerLevel level, RandomSource source, BlockPos pos, BlockState state) {
        // Bonemeal never grows the plant; it only drops one item of this block at the position.
        m_49840_(level, pos, new ItemStack(this));
    }

    // Handles neighbor state updates, removing the block when its other half or its support is gone.
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Vertical updates only. The lower half reacts to its connected side and the upper half to
        // the opposite side. The half is removed when that neighbour is not this block, or is a
        // half of the same kind.
        if (direction.m_122434_() == Direction.Axis.Y && state.m_61143_(HALF) == DoubleBlockHalf.LOWER == (direction == getConnectedDirection(state)) && (!neighborState.m_60713_(this) || neighborState.m_61143_(HALF) == state.m_61143_(HALF))) {
            return Blocks.f_50016_.m_49966_();
        } else {
            // A lower half is also removed when its support side changes and it can no longer
            // survive there.
            return state.m_61143_(HALF) == DoubleBlockHalf.LOWER && direction == getConnectedDirection(state).m_122424_() && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        }
    }

    // Determines the block state to place based on the context (e.g., hanging down or standing up).
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction[] directions = context.m_6232_();

        // Only vertical look directions are considered. Looking up marks the plant as hanging.
        for(Direction direction : directions) {
            if (direction.m_122434_() == Direction.Axis.Y) {
                BlockState blockState = this.m_49966_().m_61124_(HANGING, direction == Direction.UP);
                BlockPos blockpos = context.m_8083_();
                Level level = context.m_43725_();
                // Returns the direction-derived state when it survives and the block below can be
                // replaced.
                if (blockState.m_60710_(context.m_43725_(), context.m_8083_()) && level.m_8055_(blockpos.m_7495_()).m_60629_(context)) {
                    return blockState.m_61124_(HANGING, direction == Direction.UP);
                }

                // Falls back to the standing default when the block above can be replaced.
                if (blockState.m_60710_(context.m_43725_(), context.m_8083_()) && level.m_8055_(blockpos.m_7494_()).m_60629_(context)) {
                    return this.m_49966_();
                }
            }
        }

        // No vertical direction passed the checks, so placement is cancelled.
        return null;
    }

    // Checks if the block can survive in the given position.
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Lower halves depend on soil. Upper halves depend on the lower half.
        if (state.m_61143_(HALF) != DoubleBlockHalf.UPPER) {
            return this.validLocation(state, level, pos);
        } else {
            // Reads the block on the side opposite the connected direction, where the lower half
            // sits.
            BlockState blockstate = level.m_8055_(pos.m_121945_(getConnectedDirection(state).m_122424_()));
            // For a state belonging to another block, the soil check is used instead.
            if (state.m_60734_() != this) {
                return this.validLocation(state, level, pos);
            } else {
                return blockstate.m_60713_(this) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER;
            }
        }
    }

    // Called when the block is placed to also place the upper part of the block.
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // A hanging plant puts its upper half below the placed block.
        if (state.m_61143_(HANGING)) {
            level.m_7731_(pos.m_7495_(), this.m_49966_().m_61124_(HALF, DoubleBlockHalf.UPPER).m_61124_(HANGING, true), 3);
        }

        // A standing plant puts its upper half above.
        if (!state.m_61143_(HANGING)) {
            level.m_7731_(pos.m_7494_(), this.m_49966_().m_61124_(HALF, DoubleBlockHalf.UPPER).m_61124_(HANGING, false), 3);
        }

    }

    // Helper method to place the block
    public static void placeAt(LevelAccessor level, BlockState state, BlockPos pos, int flags) {
        level.m_7731_(pos, state.m_61124_(HALF, DoubleBlockHalf.LOWER), flags);
        // The lower half goes at pos and the upper half goes one block toward
        // getConnectedDirection. HANGING is taken from the passed state.
        level.m_7731_(pos.m_121945_(getConnectedDirection(state)), state.m_61124_(HALF, DoubleBlockHalf.UPPER), flags);
    }

    // In creative mode the lower half is removed without drops; otherwise the block's resources are dropped.
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops and the creative cleanup run only when f_46443_ is false.
        if (!level.f_46443_) {
            if (player.m_7500_()) {
                preventCreativeDropFromBottomPart(level, pos, state, player);
            } else {
                // Survival breaking drops resources here, with the main-hand item as the tool.
                m_49881_(state, level, pos, null, player, player.m_21205_());
            }
        }

        super.m_5707_(level, pos, state, player);
    }

    // Prevents dropping items in creative mode, if dealing with the upper half of the block.
    protected static void preventCreativeDropFromBottomPart(Level level, BlockPos pos, BlockState state, Player player) {
        DoubleBlockHalf doubleBlockHalf = state.m_61143_(HALF);
        // Only breaking the upper half in creative touches the lower half, one step opposite the
        // connected direction (below a standing plant, above a hanging one).
        if (doubleBlockHalf == DoubleBlockHalf.UPPER) {
            BlockPos blockpos = pos.m_121945_(getConnectedDirection(state).m_122424_());
            BlockState blockstate = level.m_8055_(blockpos);
            if (blockstate.m_60713_(state.m_60734_()) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                // A lower half holding Fluids.f_76193_ becomes Blocks.f_49990_; otherwise it
                // becomes Blocks.f_50016_.
                BlockState replacement = blockstate.m_60819_().m_192917_(Fluids.f_76193_) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
                level.m_7731_(blockpos, replacement, 35);
                level.m_5898_(player, 2001, blockpos, Block.m_49956_(blockstate));
            }
        }

    }

    // Handles drop logic for the block.
    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        // Passes the default state of Blocks.f_50016_ to the superclass, so drops are not derived
        // from this block's state here. Survival drops come from m_5707_.
        super.m_6240_(level, player, pos, Blocks.f_50016_.m_49966_(), blockEntity, tool);
    }

    // Checks if the block is in a valid location (e.g., on the correct soil).
    public boolean validLocation(BlockState state, LevelReader level, BlockPos pos) {
        Direction direction = getConnectedDirection(state).m_122424_();
        // Standing plants check the block below, hanging plants the block above.
        return mayPlaceOn(level, pos.m_121945_(direction), direction.m_122424_());
    }

    // Determines if the block can be placed on the given soil.
    public static boolean mayPlaceOn(LevelReader level, BlockPos pos, Direction direction) {
        // Only the tag is checked; the direction argument is ignored.
        return level.m_8055_(pos).m_204336_(SoulfulTags.VALID_GLOOMY_FIDDLEHEAD_SOILS);
    }

    // Slows living entities moving through the upper half.
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Only living entities inside an upper half are slowed. Horizontal motion is scaled by 0.8
        // and vertical by 0.75.
        if (entity instanceof LivingEntity && state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            entity.m_7601_(state, new Vec3(0.8, 0.75, 0.8));
        }

    }

    // Returns the direction from the lower half towards the upper half.
    protected static Direction getConnectedDirection(BlockState state) {
        return state.m_61143_(HANGING) ? Direction.DOWN : Direction.UP;
    }

    // Returns a seed value for the block's position and state.
    @Override
    public long m_7799_(BlockState state, BlockPos pos) {
        // Lower halves use their own position. Upper halves offset y by one step before the
        // coordinates are mixed.
        return Mth.m_14130_(pos.m_123341_(), pos.m_6625_(state.m_61143_(HALF) == DoubleBlockHalf.LOWER ? 0 : 1).m_123342_(), pos.m_123343_());
    }

    // Defines the block's properties.
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{HANGING, HALF});
    }
}
