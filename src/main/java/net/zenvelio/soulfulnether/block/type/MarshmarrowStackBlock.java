/*
 * A full block whose TOASTY property records whether any of its six neighbors is in
 * MARSHMARROW_HEAT_SOURCES. Placement and every neighbor update both set the flag through
 * isHeated, so it follows the surroundings after each change.
 */
package net.zenvelio.soulfulnether.block.type;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.state.property.SoulfulProperties;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class MarshmarrowStackBlock extends Block {
	public MarshmarrowStackBlock(BlockBehaviour.Properties properties) {
      super(properties);
   }

   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      builder.m_61104_(TOASTY);
   }

   @Override
   public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
      // Any neighbor change recomputes the flag from all six neighbors, not only the one that
      // changed.
      return state.m_61124_(TOASTY, this.isHeated(level, pos));
   }

   @Nullable
   public BlockState m_5573_(BlockPlaceContext context) {
      LevelAccessor level = context.m_43725_();
      BlockPos pos = context.m_8083_();
      return this.m_49966_().m_61124_(TOASTY, this.isHeated(level, pos));
   }

   private boolean isHeated(LevelAccessor level, BlockPos pos) {
      TagKey<Block> heatSource = SoulfulTags.MARSHMARROW_HEAT_SOURCES;
      // The tests for below and above run on every pass together with one horizontal side; over
      // the four passes all six neighbors are covered, and the first match returns true.
      for (Direction direction : Direction.Plane.HORIZONTAL) {
         if (level.m_8055_(pos.m_7495_()).m_204336_(heatSource) 
         || level.m_8055_(pos.m_121945_(direction)).m_204336_(heatSource)
         || level.m_8055_(pos.m_7494_()).m_204336_(heatSource)) {
            return true;
         }
      }
      // Reached only when none of the six neighbors is a heat source.
      return false;
   }

   public static final BooleanProperty TOASTY = SoulfulProperties.TOASTY;
}
