/*
 * A crop-like plant with six growth stages, 0 to 5, kept in the AGE block-state property, which
 * survives only on top of a block in the soul-converting tag. The stage picks the block's shape
 * from AGE_TO_SHAPE and rises through random ticks or bonemeal. At MAX_AGE both growth paths stop:
 * random ticking and bonemeal acceptance both report false. Picking the block gives its seed item
 * rather than the block.
 */
package net.zenvelio.soulfulnether.block.type;

import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SoulrootsBlock extends BushBlock implements BonemealableBlock {
    // Age properties
    public static final int MAX_AGE = 5;
    /**
     * getAge indexes AGE_TO_SHAPE directly, so this property's values must stay within 0 to
     * MAX_AGE or the shape lookup throws ArrayIndexOutOfBoundsException.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

    // Shapes for each age
    private static final VoxelShape[] AGE_TO_SHAPE = {
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 2.0, 16.0),   // Shape for age 0
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 3.0, 16.0),   // Shape for age 1
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 6.0, 16.0),   // Shape for age 2
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 8.0, 16.0),   // Shape for age 3
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 11.0, 16.0),  // Shape for age 4
            Block.m_49796_(0.0, 0.0, 0.0, 16.0, 13.0, 16.0) // Shape for age 5
    };

    public SoulrootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New plants start at age 0, the lowest shape, two pixels tall.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    // Check if the block can be placed
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter blockGetter, BlockPos pos) {
        return state.m_204336_(SoulfulTags.SOUL_CONVERTING_BLOCKS);
    }

    // Check if the block can survive in the given position
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos belowPos = pos.m_7495_();
        // The soil is the block directly below, and its own state and position are passed, so the
        // tag test applies to that soil block and not to the plant.
        return this.m_6266_(level.m_8055_(belowPos), level, belowPos);
    }

    protected IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getAge(BlockState state) {
        return state.m_61143_(this.getAgeProperty());
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    protected ItemLike getBaseSeedId() {
        return SoulfulItems.SOULROOT_SEEDS.get();
    }

    // Get the clone item for this block
    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos pos, BlockState state) {
        // Picking the block yields seeds, so planting always restarts the plant at age 0.
        return new ItemStack(this.getBaseSeedId());
    }

    // Get the shape of the block based on its age
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
        // For example, age 3 gives the shape eight pixels tall, half a block.
        return AGE_TO_SHAPE[getAge(state)];
    }

    public boolean m_6724_(BlockState state) {
        return state.m_61143_(AGE) < MAX_AGE;
    }

    // Handle random ticks for growth
    @Override
    public void m_213898_(BlockState state, ServerLevel serverLevel, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        // Growth needs a zero from a draw over five values, roughly one random tick in five, and
        // never pushes past MAX_AGE.
        if (age < MAX_AGE && random.m_188503_(5) == 0) {
            BlockState blockState = state.m_61124_(AGE, age + 1);
            serverLevel.m_46597_(pos, blockState);
            // The event carries the new state, so listeners see the grown plant.
            serverLevel.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223722_(blockState));
        }
    }

    // Handle interactions with the block
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = state.m_61143_(AGE);
        boolean isMature = age == MAX_AGE;
        // A plant that is not yet mature returns PASS while held in a hand that holds that one
        // item, leaving the interaction to the item; mature plants and other items fall through to
        // the parent.
        if (!isMature && player.m_21120_(hand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }
    }

    // Check if the block can accept bonemeal
    @Override
    public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
        // This mirrors the random-tick limit, so a mature plant refuses bonemeal.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource randomSource, BlockPos blockPos, BlockState blockState) {
        // Every accepted bonemeal use succeeds; the cap below absorbs any overshoot.
        return true;
    }

    // Handle bonemeal growth
    @Override
    public void m_214148_(ServerLevel world, RandomSource randomSource, BlockPos pos, BlockState state) {
        // Bonemeal adds two stages, capped at MAX_AGE: age 4 becomes min(5, 6) = 5, age 0 becomes
        // 2.
        int newAge = Math.min(MAX_AGE, state.m_61143_(AGE) + 2);
        world.m_46597_(pos, state.m_61124_(AGE, newAge));
    }

    // Define block state properties
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // AGE must be registered here, or the constructor's default state could not set it.
        builder.m_61104_(AGE);
    }
}
