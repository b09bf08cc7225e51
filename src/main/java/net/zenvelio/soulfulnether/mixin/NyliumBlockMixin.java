/*
 * Appends to NyliumBlock.performBonemeal, so it runs after the original code finishes. It checks
 * that the holder from m_204166_ for blockPos has the SoulfulTags.GLOOMY_WARPED_NYLIUM_BONEMEAL
 * tag and that the block there is Blocks.f_50690_. It then looks up
 * SoulfulConfiguredFeatures.GLOOMY_FIDDLEHEAD_PATCH in the Registries.f_256911_ registry and
 * places it at blockPos.m_7494_().
 */
package net.zenvelio.soulfulnether.mixin;

import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.zenvelio.soulfulnether.worldgen.feature.SoulfulConfiguredFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NyliumBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NyliumBlock.class)
public class NyliumBlockMixin {
    @Inject(method = "performBonemeal", at = @At("TAIL"))
    private void soulfulnether$changePerformBonemeal(ServerLevel serverLevel, RandomSource randomSource, BlockPos blockPos, BlockState blockState, CallbackInfo ci) {
        // The block is read from serverLevel after the original method has run, not from the
        // blockState parameter.
        if (serverLevel.m_204166_(blockPos).m_203656_(SoulfulTags.GLOOMY_WARPED_NYLIUM_BONEMEAL) && serverLevel.m_8055_(blockPos).m_60713_(Blocks.f_50690_)) {
            // Grow the gloomy fiddlehead patch on top of the bonemealed nylium, if the feature is registered
            serverLevel.m_9598_().m_6632_(Registries.f_256911_)
                    .flatMap(registry -> registry.m_203636_(SoulfulConfiguredFeatures.GLOOMY_FIDDLEHEAD_PATCH))
                    .ifPresent(holder -> holder.m_203334_().m_224953_(serverLevel, serverLevel.m_7726_().m_8481_(), randomSource, blockPos.m_7494_()));
        }
    }
}
