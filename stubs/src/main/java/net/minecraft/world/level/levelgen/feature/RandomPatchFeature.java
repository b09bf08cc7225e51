// Plain stand-in for Minecraft's RandomPatchFeature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomPatchFeature extends Feature<RandomPatchFeature.Config> {
	public RandomPatchFeature() {
		super(json -> {
			JsonObject object = json.getAsJsonObject();
			return new Config(object.get("tries").getAsInt(), object.get("xz_spread").getAsInt(), object.get("y_spread").getAsInt(),
					PlacedFeature.CODEC.parse(object.get("feature")));
		});
	}

	public boolean place(Config config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		boolean placed = false;
		for (int i = 0; i < config.tries(); ++i) {
			int xz = config.xzSpread();
			// One draw per axis here; Minecraft subtracts two draws from zero to the spread, so
			// offsets cluster near the origin.
			BlockPos at = pos.offset(random.m_216339_(-xz, xz), random.m_216339_(-config.ySpread(), config.ySpread()), random.m_216339_(-xz, xz));
			placed |= config.feature().place(level, generator, random, at);
		}
		return placed;
	}

	public record Config(int tries, int xzSpread, int ySpread, PlacedFeature feature) implements FeatureConfiguration {
	}
}
