// Plain stand-in for Minecraft's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
	/**
	 * Reads a JSON object and throws on an unknown type, unlike Minecraft's codec, which reports
	 * errors through its result.
	 */
	public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = json -> {
		JsonObject object = json.getAsJsonObject();
		return ForgeRegistries.FEATURES.getValue(new ResourceLocation(object.get("type").getAsString())).configured(object.get("config"));
	};

	public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		return feature.place(config, level, generator, random, pos);
	}
}
