package net.zenvelio.soulfulnether.block.type;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.state.BlockState;

public class GloomyAmberClumpBlock extends MultifaceBlock
{
   /**
    * One spreader per block instance, returned on every call.
    */
   private final MultifaceSpreader spreader = new MultifaceSpreader(this);

   public GloomyAmberClumpBlock(Properties settings)
   {
      super(settings);
   }

   @Override
   public boolean m_6864_(BlockState state, BlockPlaceContext ctx)
   {
      // Any other item always allows the replacement. The parent's rule is only checked when
      // holding this block's own item.
      return !ctx.m_43722_().m_150930_(this.m_5456_()) || super.m_6864_(state, ctx);
   }

   @Override
   public MultifaceSpreader m_213612_()
   {
      return this.spreader;
   }
}
