/*
 * Root plant block that widens where the parent roots block may stand: its floor check also
 * accepts the fright wart block, any block in the valid-root-bases tag and one vanilla block, and
 * otherwise falls back to the parent's rule.
 */
package net.zenvelio.soulfulnether.block.type;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RootsBlock;
import net.minecraft.world.level.block.state.BlockState;

public class FrightRootsBlock extends RootsBlock
{
   public FrightRootsBlock(Properties settings)
   {
      super(settings);
   }

   @Override
   protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos)
   {
      // The checks short-circuit left to right, so the parent's floor rule is only consulted when
      // none of the three added matches hold.
      return floor.m_60713_(SoulfulBlocks.FRIGHT_WART_BLOCK.get()) ||
            floor.m_204336_(SoulfulTags.VALID_ROOT_BASES) ||
            floor.m_60713_(Blocks.f_50134_) ||
            super.m_6266_(floor, world, pos);
   }
}
