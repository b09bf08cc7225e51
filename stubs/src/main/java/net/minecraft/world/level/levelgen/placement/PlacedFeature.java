// Plain stand-in for Minecraft's PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistries;

// Placement: block_predicate_filters matching one block each.
public record PlacedFeature(ConfiguredFeature<?, ?> feature, List<Block> placement) {
	public static final Codec<PlacedFeature> CODEC = json -> {
		JsonObject object = json.getAsJsonObject();
		return new PlacedFeature(ConfiguredFeature.DIRECT_CODEC.parse(object.get("feature")), object.getAsJsonArray("placement").asList().stream()
				.map(filter -> ForgeRegistries.BLOCKS.getValue(new ResourceLocation(filter.getAsJsonObject().getAsJsonObject("predicate").get("blocks").getAsString()))).toList());
	};

	public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		// Tests only pos itself, with every listed block checked against the state there;
		// Minecraft's placement modifiers can move, repeat or drop positions.
		return placement.stream().allMatch(level.m_8055_(pos)::m_60713_) && feature.m_224953_(level, generator, random, pos);
	}
}
