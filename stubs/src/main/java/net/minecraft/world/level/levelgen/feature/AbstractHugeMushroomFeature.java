// Plain stand-in for Minecraft's AbstractHugeMushroomFeature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;

public abstract class AbstractHugeMushroomFeature extends Feature<HugeMushroomFeatureConfiguration> {
	public AbstractHugeMushroomFeature(Codec<HugeMushroomFeatureConfiguration> codec) {
		super(codec);
	}

	/**
	 * Abstract here; Minecraft's class already places the stem blocks in this method.
	 */
	protected abstract void m_224929_(LevelAccessor level, RandomSource random, BlockPos pos, HugeMushroomFeatureConfiguration config, int height, BlockPos.MutableBlockPos blockPos);

	/**
	 * Also abstract here, though Minecraft's class picks a random height itself.
	 */
	protected abstract int m_224921_(RandomSource random);

	protected boolean m_65098_(LevelAccessor level, BlockPos pos, int height, BlockPos.MutableBlockPos blockPos, HugeMushroomFeatureConfiguration config) {
		int bottom = pos.m_123342_();
		if (bottom < level.m_141937_() + 1 || bottom + height + 1 >= level.m_151558_()) {
			return false;
		}
		BlockState ground = level.m_8055_(pos.m_7495_());
		if (!ground.m_204336_(BlockTags.DIRT) && !ground.m_204336_(BlockTags.MUSHROOM_GROW_BLOCK)) {
			return false;
		}
		for (int y = 0; y <= height; ++y) {
			int radius = this.m_6794_(-1, -1, config.f_67742_, y);
			for (int x = -radius; x <= radius; ++x) {
				for (int z = -radius; z <= radius; ++z) {
					BlockState state = level.m_8055_(blockPos.m_122154_(pos, x, y, z));
					if (!state.m_60795_() && !state.m_204336_(BlockTags.f_13035_)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	protected abstract void m_213950_(LevelAccessor level, RandomSource random, BlockPos pos, int height, BlockPos.MutableBlockPos blockPos, HugeMushroomFeatureConfiguration config);

	protected abstract int m_6794_(int x, int y, int radius, int layer);

	/**
	 * Minecraft's place takes one feature-place context rather than these separate arguments.
	 */
	public boolean place(HugeMushroomFeatureConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		int height = this.m_224921_(random);
		BlockPos.MutableBlockPos blockPos = new BlockPos.MutableBlockPos();
		if (!this.m_65098_(level, pos, height, blockPos, config)) {
			return false;
		}
		this.m_213950_(level, random, pos, height, blockPos, config);
		this.m_224929_(level, random, pos, config, height, blockPos);
		return true;
	}
}
