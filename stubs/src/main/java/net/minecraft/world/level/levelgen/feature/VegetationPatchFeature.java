// Plain stand-in for Minecraft's VegetationPatchFeature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class VegetationPatchFeature extends Feature<VegetationPatchFeature.Config> {
	public VegetationPatchFeature() {
		super(json -> {
			JsonObject object = json.getAsJsonObject();
			return new Config(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(object.get("replaceable").getAsString().substring(1))),
					BlockStateProvider.CODEC.parse(object.get("ground_state")), PlacedFeature.CODEC.parse(object.get("vegetation_feature")),
					object.get("surface").getAsString().equals("floor") ? Direction.DOWN : Direction.UP, IntProvider.CODEC.parse(object.get("depth")),
					object.get("vertical_range").getAsInt(), object.get("vegetation_chance").getAsFloat(),
					IntProvider.CODEC.parse(object.get("xz_radius")), object.get("extra_edge_column_chance").getAsFloat());
		});
	}

	public boolean place(Config config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		Direction outwards = config.inwards().m_122424_();
		int radiusX = config.xzRadius().sample(random) + 1;
		int radiusZ = config.xzRadius().sample(random) + 1;
		List<BlockPos> ground = new ArrayList<>();
		for (int x = -radiusX; x <= radiusX; ++x) {
			for (int z = -radiusZ; z <= radiusZ; ++z) {
				int edges = (Math.abs(x) == radiusX ? 1 : 0) + (Math.abs(z) == radiusZ ? 1 : 0);
				BlockPos at = pos.offset(x, 0, z);
				for (int i = 0; i < config.verticalRange() && level.m_46859_(at); ++i) {
					at = at.m_121945_(config.inwards());
				}
				for (int i = 0; i < config.verticalRange() && !level.m_46859_(at); ++i) {
					at = at.m_121945_(outwards);
				}
				BlockPos surface = at.m_121945_(config.inwards());
				// Minecraft also requires the block behind the surface to have a sturdy face
				// toward the column, and may add one block to the depth by an extra-bottom-block
				// chance; this stub does neither.
				if ((edges == 0 || edges == 1 && random.m_188501_() < config.extraEdgeColumnChance()) && level.m_46859_(at) && placeGround(config, level, random, surface)) {
					ground.add(surface);
				}
			}
		}
		ground.stream().filter(surface -> random.m_188501_() < config.vegetationChance())
				.forEach(surface -> config.vegetationFeature().place(level, generator, random, surface.m_121945_(outwards)));
		return !ground.isEmpty();
	}

	private static boolean placeGround(Config config, WorldGenLevel level, RandomSource random, BlockPos surface) {
		// The ground state is drawn once per column here; Minecraft draws it again for every block
		// of the depth.
		BlockState groundState = config.groundState().m_213972_(random, surface);
		int depth = config.depth().sample(random);
		for (int i = 0; i < depth; ++i, surface = surface.m_121945_(config.inwards())) {
			BlockState state = level.m_8055_(surface);
			if (state.m_204336_(config.replaceable())) {
				level.m_7731_(surface, groundState, 2);
			} else if (!state.m_60713_(groundState.m_60734_())) {
				return i > 0;
			}
		}
		return true;
	}

	public record Config(TagKey<Block> replaceable, BlockStateProvider groundState, PlacedFeature vegetationFeature, Direction inwards, IntProvider depth,
			int verticalRange, float vegetationChance, IntProvider xzRadius, float extraEdgeColumnChance) implements FeatureConfiguration {
	}
}
