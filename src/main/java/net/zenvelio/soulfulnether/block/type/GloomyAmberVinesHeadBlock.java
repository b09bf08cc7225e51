/*
 * Hanging vine tip that grows downward while its GROWING flag is set and matures through AGE once
 * growth stops. Random ticks either place a new vine block below or bump AGE by one; a matured tip
 * slows living entities, drips particles and can be harvested for an amber clump, which resets AGE
 * to 0. Neighbor updates turn this tip into a vine plant segment when the same block appears below
 * it, and into air when the space above is empty, so a chain keeps exactly its lowest block as the
 * tip. A player holding one vanilla item can stop growth by hand.
 */
package net.zenvelio.soulfulnether.block.type;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.zenvelio.soulfulnether.sound.SoulfulSoundEvents;
import net.zenvelio.soulfulnether.state.property.SoulfulProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GloomyAmberVinesHeadBlock extends Block
{
   public GloomyAmberVinesHeadBlock(Properties settings)
   {
      super(settings);
   }

   /**
    * While true, random ticks extend the vine downward instead of aging it.
    */
   public static final BooleanProperty GROWING = SoulfulProperties.GROWING;
   /**
    * Indexes SHAPE_BY_AGE, which holds three boxes, so the code relies on AGE values 0 to 2.
    */
   public static final IntegerProperty AGE = BlockStateProperties.f_61406_;
   /**
    * An array of various block shapes.
    */
   private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]
         {
               Block.m_49796_(4.0d, 8.0d, 4.0d, 12.0d, 16.0d, 12.0d),
               Block.m_49796_(4.0d, 4.0d, 4.0d, 12.0d, 16.0d, 12.0d),
               Block.m_49796_(4.0d, 2.0d, 4.0d, 12.0d, 16.0d, 12.0d)
         };

   @Override
   public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx)
   {
      // The box always reaches the top of the block and its bottom drops as AGE rises: 8 at age 0,
      // 4 at age 1, 2 at age 2.
      return SHAPE_BY_AGE[state.m_61143_(AGE)];
   }

   @Override
   public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random)
   {
      boolean airBelow = world.m_8055_(pos.m_7495_()).m_60795_();
      // Growth needs both the flag and air directly below; a growing tip with something below does
      // nothing this tick.
      if(state.m_61143_(GROWING) && airBelow)
      {
         // The new block below keeps growing only when the roll exceeds 0.3, so roughly 70 percent
         // of new tips continue and the rest stop, which ends the chain there.
         BlockState grownVine = SoulfulBlocks.GLOOMY_AMBER_VINES.get().m_49966_().m_61124_(GROWING, random.m_188500_() > 0.3d);
         this.growNewHead(grownVine, world, pos);
      }
      // Aging happens only once growth has stopped and on about half of the ticks; the new state
      // is set and a block-change game event is emitted with it.
      if(!state.m_61143_(GROWING) && random.m_188503_(2) == 0)
      {
         BlockState aged = state.m_61124_(AGE, state.m_61143_(AGE) + 1);
         world.m_46597_(pos, aged);
         world.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223722_(aged));
      }
   }

   @Override
   public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity)
   {
      // Only living entities are slowed, and only from age 1 on: horizontal movement is scaled by
      // 0.8 and vertical by 0.75 while inside the block.
      if(entity instanceof LivingEntity && state.m_61143_(AGE) >= 1)
      {
         entity.m_7601_(state, new Vec3(0.8d, 0.75d, 0.8d));
      }
   }

   @Override
   public boolean m_6724_(BlockState state)
   {
      // Random ticks stop once AGE reaches 2, so a fully aged tip no longer grows or ages until
      // harvesting resets it.
      return state.m_61143_(AGE) < 2;
   }

   /**
    * Grows a new amber vine head
    */
   public void growNewHead(BlockState state, Level world, BlockPos pos)
   {
      // Always writes one block below the given position with flag 11, which combines the
      // neighbor-notify and client-sync bits so the head above receives the neighbor update that
      // turns it into a plant segment.
      world.m_7731_(pos.m_7495_(), state, 11);
   }

   /**
    * Checks if amber vine head can stay here
    */
   @Override
   public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos)
   {
      BlockState aboveState = world.m_8055_(pos.m_7494_());
      // The tip survives under a vine plant segment, under a block whose bottom face is sturdy, or
      // under another tip.
      return aboveState.m_60713_(SoulfulBlocks.GLOOMY_AMBER_VINES_PLANT.get()) ||
            aboveState.m_60783_(world, pos.m_7494_(), Direction.DOWN) || aboveState.m_60713_(this);
   }

   /**
    * Turns into a vine plant when another head is below, or into air when nothing is above
    */
   @Override
   public BlockState m_7417_(BlockState state, Direction direction, BlockState blockState, LevelAccessor world, BlockPos pos, BlockPos neighborPos)
   {
      // A tip placed below means this block is no longer the end, so it becomes a plain plant
      // segment and its GROWING and AGE values are dropped.
      if(world.m_8055_(pos.m_7495_()).m_60713_(this))
      {
         return SoulfulBlocks.GLOOMY_AMBER_VINES_PLANT.get().m_49966_();
      }
      // Checked only after the below case, so a tip with another tip below never turns into air
      // here even when nothing is above.
      if(world.m_8055_(pos.m_7494_()).m_60795_())
      {
         return Blocks.f_50016_.m_49966_();
      }

      return state;
   }

   @Override
   public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
   {
      ItemStack stack = player.m_21120_(hand);
      SoundEvent squish = SoulfulSoundEvents.GLOOMY_AMBER_SQUISH.get();

      // The first branch takes priority: a growing tip is stopped even at AGE 2, and harvesting
      // waits for a later click.
      if(player.m_150110_().f_35938_ && player.m_21120_(hand).m_150930_(Items.f_42574_) && state.m_61143_(GROWING))
      {
         world.m_7731_(pos, state.m_61124_(GROWING, false), 11);
         world.m_5594_(null, pos, SoundEvents.f_184217_, SoundSource.BLOCKS, 1.0f, 1.0f);
         if(!player.m_7500_())
         {
            // The held stack loses one durability point, and the callback runs the break effect
            // for that hand if the item breaks.
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
         }
         // Returns a success result that depends on whether the level is client-side; the same
         // pattern ends the harvest branch.
         return InteractionResult.m_19078_(world.f_46443_);
      }

      // Harvesting needs the f_35938_ ability flag and a fully aged tip, and it works with any
      // held item.
      if(player.m_150110_().f_35938_ && state.m_61143_(AGE) == 2)
      {
         // The tip goes back to AGE 0 but keeps its GROWING value, so a stopped tip can ripen
         // again through random ticks.
         world.m_7731_(pos, state.m_61124_(AGE, 0), 11);
         Block.m_49840_(world, pos, new ItemStack(SoulfulBlocks.GLOOMY_AMBER_CLUMP.get()));
         world.m_5594_(null, pos, squish, SoundSource.BLOCKS, 1.0f, 1.0f);
         return InteractionResult.m_19078_(world.f_46443_);
      }
      // Any other click falls through to normal item use.
      return InteractionResult.PASS;
   }

   @Override
   public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random)
   {
      // One random value is used for both x and z, so the drips land on the block's diagonal; for
      // example, 0.25 gives x plus 0.25 and z plus 0.25, always at 0.3 above the block's base.
      double randomPos = random.m_188500_();
      if(state.m_61143_(AGE) == 2)
      {
         world.m_7106_(SoulfulParticleTypes.FALLING_GLOOMY_RAIN.get(), pos.m_123341_() + randomPos, pos.m_123342_() + 0.3d, pos.m_123343_() + randomPos, 0.0d, 0.0d, 0.0d);
      }
   }

   @Override
   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
   {
      // Both properties must be registered for the tick, shape and click logic to read and set
      // them.
      builder.m_61104_(GROWING, AGE);
   }
}
