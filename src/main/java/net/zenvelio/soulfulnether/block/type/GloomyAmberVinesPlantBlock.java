/*
 * Middle segment of a hanging amber vine chain, kept consistent by neighbor updates: when the
 * space below is air it turns back into the default GLOOMY_AMBER_VINES state, and when the space
 * above is air it turns into air. Its outline is a fixed full-height column, and picking it gives
 * the GLOOMY_AMBER_VINES item.
 */
package net.zenvelio.soulfulnether.block.type;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GloomyAmberVinesPlantBlock extends Block
{
   public GloomyAmberVinesPlantBlock(Properties settings)
   {
      super(settings);
   }

   /**
    * The outline shape of the block.
    */
   @Override
   public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx)
   {
      // An 8 by 8 column centered in the block and spanning its full height, built anew on each
      // call.
      return Block.m_49796_(4.0d, 0.0d, 4.0d, 12.0d, 16.0d, 12.0d);
   }

   /**
    * Checks if amber vine plant can stay at current position
    */
   @Override
   public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos)
   {
      BlockState aboveState = world.m_8055_(pos.m_7494_());
      BlockState belowState = world.m_8055_(pos.m_7495_());
      // The segment survives when the block below is GLOOMY_AMBER_VINES or another segment, or
      // when the block above is another segment or has a sturdy bottom face.
      return belowState.m_60713_(SoulfulBlocks.GLOOMY_AMBER_VINES.get()) || belowState.m_60713_(this) ||
            aboveState.m_60783_(world, pos.m_7494_(), Direction.DOWN) || aboveState.m_60713_(this);
   }

   @Override
   public BlockState m_7417_(BlockState state, Direction direction, BlockState blockState, LevelAccessor world, BlockPos pos, BlockPos neighborPos)
   {
      // Checked before the space above, so a segment with air on both sides becomes the default
      // GLOOMY_AMBER_VINES state rather than air.
      if(world.m_8055_(pos.m_7495_()).m_60795_())
      {
         return SoulfulBlocks.GLOOMY_AMBER_VINES.get().m_49966_();
      }

      if(world.m_8055_(pos.m_7494_()).m_60795_())
      {
         // With nothing above, the segment turns into air, and the neighbor updates that follow
         // can pass the same check on down the chain.
         return Blocks.f_50016_.m_49966_();
      }

      // When neither side is air, the parent decides the state.
      return super.m_7417_(state, direction, blockState, world, pos, neighborPos);
   }

   @Override
   public ItemStack m_7397_(BlockGetter block, BlockPos pos, BlockState state)
   {
      // Picking a segment always yields the GLOOMY_AMBER_VINES item, since this block's state is
      // not consulted.
      return new ItemStack(SoulfulBlocks.GLOOMY_AMBER_VINES.get());
   }
}
