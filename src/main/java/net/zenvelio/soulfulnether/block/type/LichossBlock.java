/*
 * A full block that, when bonemealed, runs three configured features from
 * SoulfulConfiguredFeatures at its own position. m_7370_ accepts bonemeal only when the block
 * above or the block below is air, and the success check returns true without a roll.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LichossBlock extends Block implements BonemealableBlock {
    
	public LichossBlock(BlockBehaviour.Properties pProperties) {
		super(pProperties);
	}

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState pState, boolean pIsClient) {
        // One open face is enough, but a block with solid blocks both above and below rejects
        // bonemeal.
        return level.m_8055_(pos.m_7494_()).m_60795_() || level.m_8055_(pos.m_7495_()).m_60795_();
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState pState) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState pState) {
        // Each feature is looked up in the configured-feature registry; if the registry or the key
        // is absent, the Optional is empty and that step is skipped without error.
        level.m_9598_().m_6632_(Registries.f_256911_).flatMap((registry) -> {
            return registry.m_203636_(SoulfulConfiguredFeatures.LICHOSS_PATCH_BONE_MEAL);
         }).ifPresent((holder) -> {
            // All three use the same pos and random source in order (bone-meal patch, ceiling
            // patch, ceiling bone-meal patch), so each later feature sees blocks placed by earlier
            // ones.
            holder.m_203334_().m_224953_(level, level.m_7726_().m_8481_(), random, pos);
         });
        level.m_9598_().m_6632_(Registries.f_256911_).flatMap((registry) -> {
            return registry.m_203636_(SoulfulConfiguredFeatures.LICHOSS_PATCH_CEILING);
         }).ifPresent((holder) -> {
            holder.m_203334_().m_224953_(level, level.m_7726_().m_8481_(), random, pos);
         });
        level.m_9598_().m_6632_(Registries.f_256911_).flatMap((registry) -> {
            return registry.m_203636_(SoulfulConfiguredFeatures.LICHOSS_PATCH_CEILING_BONEMEAL);
         }).ifPresent((holder) -> {
            holder.m_203334_().m_224953_(level, level.m_7726_().m_8481_(), random, pos);
         });
    }
}
