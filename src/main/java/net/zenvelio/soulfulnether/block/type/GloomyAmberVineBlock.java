/*
 * Block that accepts bone meal only when the two blocks below it are air, and on every accepted
 * use places a configured amber vine feature starting one block below. The feature is looked up by
 * key in the server's registry at the moment of growth.
 */
package net.zenvelio.soulfulnether.block.type;

import net.zenvelio.soulfulnether.worldgen.feature.SoulfulConfiguredFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class GloomyAmberVineBlock extends Block implements BonemealableBlock
{
   public GloomyAmberVineBlock(Properties settings)
   {
      super(settings);
   }

   @Override
   public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient)
   {
      // Requires both the block directly below and the one below that to be air, leaving room for
      // at least two vine segments.
      return world.m_8055_(pos.m_7495_().m_7495_()).m_60795_() && world.m_8055_(pos.m_7495_()).m_60795_();
   }

   @Override
   public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state)
   {
      // Every bone meal use that passes the space check succeeds; there is no random roll.
      return true;
   }

   @Override
   public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state)
   {
      // Looks up the configured feature registry, then the entry for GLOOMY_AMBER_VINES_BONEMEAL,
      // and places it one block below with the chunk generator and the passed random source; if
      // the registry or the key is absent, nothing happens.
      world.m_9598_().m_6632_(Registries.f_256911_).flatMap(registry -> registry.m_203636_(SoulfulConfiguredFeatures.GLOOMY_AMBER_VINES_BONEMEAL)).ifPresent(entry -> entry.m_203334_().m_224953_(world, world.m_7726_().m_8481_(), random, pos.m_7495_()));
   }
}
