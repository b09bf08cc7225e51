// Plain stand-in for Minecraft's AbstractTreeGrower.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
	@Nullable
	protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

	public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
		// Always false here; Minecraft passes true when flowers are near the position.
		ResourceKey<ConfiguredFeature<?, ?>> key = this.m_213888_(random, false);
		ConfiguredFeature<?, ?> feature = key == null ? null : level.m_9598_().m_6632_(Registries.f_256911_)
				.flatMap(registry -> registry.m_203636_(key)).map(holder -> holder.m_203334_()).orElse(null);
		if (feature == null) {
			return false;
		}
		// Air here; Minecraft uses the block form of the fluid at the position.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
		if (feature.m_224953_(level, generator, random, pos)) {
			return true;
		}
		level.m_7731_(pos, state, 4);
		return false;
	}
}
