// Plain stand-in for Minecraft's SimpleBlockFeature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class SimpleBlockFeature extends Feature<SimpleBlockFeature.Config> {
	public SimpleBlockFeature() {
		super(json -> new Config(BlockStateProvider.CODEC.parse(json.getAsJsonObject().get("to_place"))));
	}

	public boolean place(Config config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		BlockState state = config.toPlace().m_213972_(random, pos);
		// No double-plant case here; Minecraft needs the block above free for one and places both
		// halves.
		return state.m_60710_(level, pos) && level.m_7731_(pos, state, 2);
	}

	public record Config(BlockStateProvider toPlace) implements FeatureConfiguration {
	}
}
