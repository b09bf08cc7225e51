// Plain stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelWriter;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Feature<FC extends FeatureConfiguration> {
	static {
		ForgeRegistries.FEATURES.register(new ResourceLocation("random_patch"), new RandomPatchFeature());
		ForgeRegistries.FEATURES.register(new ResourceLocation("simple_block"), new SimpleBlockFeature());
		ForgeRegistries.FEATURES.register(new ResourceLocation("vegetation_patch"), new VegetationPatchFeature());
	}

	private final Codec<FC> codec;

	public Feature(Codec<FC> codec) {
		this.codec = codec;
	}

	ConfiguredFeature<FC, Feature<FC>> configured(JsonElement config) {
		return new ConfiguredFeature<>(this, codec.parse(config));
	}

	protected void m_5974_(LevelWriter level, BlockPos pos, BlockState state) {
		level.m_7731_(pos, state, 3);
	}

	/**
	 * Abstract and called directly here; Minecraft's matching method first returns false when the
	 * level cannot write at the position.
	 */
	public abstract boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos);
}
