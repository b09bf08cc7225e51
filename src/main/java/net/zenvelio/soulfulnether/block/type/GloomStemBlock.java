/*
 * Stem block whose collision and outline shape is a thin 8 by 8 column that follows the block's
 * axis property. New stems default to unlit and vertical, and the shape method chooses one of
 * three precomputed boxes from the axis.
 */
package net.zenvelio.soulfulnether.block.type;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GloomStemBlock extends BaseGloomStemBlock
{
   public GloomStemBlock(Properties settings)
   {
      super(settings);
      // LIT and the axis property f_55923_ come from the parent, which must define both for this
      // default state to be valid.
      this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false).m_61124_(f_55923_, Direction.Axis.Y));
   }

   /**
    * Each box spans the full block along its own axis and is centered 4 to 12 on the other two, so
    * Y_SHAPE runs floor to ceiling.
    */
   protected static final VoxelShape Y_SHAPE =   Block.m_49796_(4.0d, 0.0d, 4.0d, 12.0d, 16.0d, 12.0d);
   protected static final VoxelShape Z_SHAPE =   Block.m_49796_(4.0d, 4.0d, 0.0d, 12.0d, 12.0d, 16.0d);
   protected static final VoxelShape X_SHAPE =   Block.m_49796_(0.0d, 4.0d, 4.0d, 16.0d, 12.0d, 12.0d);

   @Override
   public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx)
   {
      // The default label shares the X case, so any value other than Y or Z yields X_SHAPE.
      switch(state.m_61143_(f_55923_))
      {
         default:
         case X:
            return X_SHAPE;
         case Y:
            return Y_SHAPE;
         case Z:
            return Z_SHAPE;
      }
   }
}
