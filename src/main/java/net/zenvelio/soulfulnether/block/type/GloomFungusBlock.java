/*
 * Small fungus plant that can sit on a set of nether floors and grows into a tree when bone meal
 * succeeds. The bone meal checks run in sequence: the floor test limits use to a narrower set of
 * floors than planting allows, a random roll then decides whether this use takes effect, and a
 * successful roll hands growth to the injected tree grower.
 */
package net.zenvelio.soulfulnether.block.type;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GloomFungusBlock extends BushBlock implements BonemealableBlock
{
   /**
    * Supplied by the constructor and used only by advanceTree to place the grown tree.
    */
   private final AbstractTreeGrower treeGrower;
   protected static final float AABB_OFFSET = 6.0f;
   /**
    * A 12 by 12 footprint centered in the block and 12 units tall, in the usual 16-per-block
    * units.
    */
   protected static final VoxelShape SHAPE = Block.m_49796_(2.0d, 0.0d, 2.0d, 14.0d, 12.0d, 14.0d);

   public GloomFungusBlock(AbstractTreeGrower treeGrower, Properties settings)
   {
      super(settings);
      this.treeGrower = treeGrower;
   }

   /**
    * Checks if plantable on
    */
   @Override
   protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos)
   {
      // Accepts two block tags, the lichoss block, the gloom fungus cap and two vanilla blocks,
      // then defers to the parent's floor rule.
      return floor.m_204336_(BlockTags.f_13077_) || floor.m_204336_(BlockTags.f_13062_) ||
            floor.m_60713_(SoulfulBlocks.LICHOSS_BLOCK.get()) || floor.m_60713_(SoulfulBlocks.GLOOM_FUNGUS_CAP.get()) ||
            floor.m_60713_(Blocks.f_50195_) || floor.m_60713_(Blocks.f_50136_) ||
            super.m_6266_(floor, world, pos);
   }

   @Override
   public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx)
   {
      return SHAPE;
   }

   public void advanceTree(ServerLevel world, BlockPos pos, BlockState state, RandomSource random)
   {
      // Hands the tree grower the server level, its chunk generator, the position, the current
      // state and the random source.
      this.treeGrower.m_213817_(world, world.m_7726_().m_8481_(), pos, state, random);
   }

   /**
    * Checks if the block below allows bone meal to be used
    */
   @Override
   public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient)
   {
      BlockState blockState = world.m_8055_(pos.m_7495_());
      // Only the first tag and one vanilla block qualify, so a fungus planted on the other
      // accepted floors cannot be bone-mealed.
      return blockState.m_204336_(BlockTags.f_13077_) || blockState.m_60713_(Blocks.f_50195_);
   }

   /**
    * Checks if a bone meal effect is applicable
    */
   @Override
   public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state)
   {
      // Draws from the level's own random source rather than the passed one; values below 0.45
      // succeed, so roughly 45 percent of bone meal uses grow a tree.
      return world.f_46441_.m_188501_() < 0.45d;
   }

   /**
    * Grow a tree
    */
   @Override
   public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state)
   {
      // Growth is delegated to advanceTree.
      this.advanceTree(world, pos, state, random);
   }
}
