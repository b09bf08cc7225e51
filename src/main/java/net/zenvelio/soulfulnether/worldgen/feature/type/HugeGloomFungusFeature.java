/*
 * Grows a gloom fungus through AbstractHugeMushroomFeature, overriding the stem pass, the cap
 * pass, the height draw and the radius per layer. The stem fills upward from the base, and a stem
 * block with a cap block directly above it becomes the LIT variant. That lighting therefore only
 * happens if the cap is already in place when the stem pass runs. The cap is one flat square layer
 * with its four corners cut off.
 */
package net.zenvelio.soulfulnether.worldgen.feature.type;

import com.mojang.serialization.Codec;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.block.type.GloomStemBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.AbstractHugeMushroomFeature;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;

public class HugeGloomFungusFeature extends AbstractHugeMushroomFeature {
    public HugeGloomFungusFeature(Codec<HugeMushroomFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Fills the trunk upward from pos for height layers. Positions that already pass the m_60804_ check
     * keep their block.
     */
    protected void m_224929_(LevelAccessor level, RandomSource source, BlockPos pos, HugeMushroomFeatureConfiguration config, int height, BlockPos.MutableBlockPos blockPos) {
        for (int y = 0; y < height; ++y) {
            // The position is reset to pos on every pass instead of being stepped, so layer y is
            // always exactly y blocks above the base.
            blockPos.m_122190_(pos).m_122175_(Direction.UP, y);
            if (!level.m_8055_(blockPos).m_60804_(level, blockPos)) {
                this.m_5974_(level, blockPos, SoulfulBlocks.GLOOM_FUNGUS_STEM.get().m_49966_());
            }
            // The stem block directly under the cap is lit
            if (level.m_8055_(blockPos.m_7494_()).m_60713_(SoulfulBlocks.GLOOM_FUNGUS_CAP.get())) {
                // This write is not guarded by the check above, so it also replaces a block that
                // the check kept.
                this.m_5974_(level, blockPos, SoulfulBlocks.GLOOM_FUNGUS_STEM.get().m_49966_().m_61124_(GloomStemBlock.LIT, true));
            }
        }

    }

    protected void m_213950_(LevelAccessor level, RandomSource random, BlockPos pos, int y, BlockPos.MutableBlockPos blockPos, HugeMushroomFeatureConfiguration config) {
        int radius = config.f_67742_;

        for (int x = -radius; x <= radius; ++x) {
            for (int z = -radius; z <= radius; ++z) {
                boolean xMin = x == -radius;
                boolean xMax = x == radius;
                boolean zMin = z == -radius;
                boolean zMax = z == radius;
                boolean xEdge = xMin || xMax;
                boolean zEdge = zMin || zMax;
                // A position is skipped only when both x and z sit on the edge, which means only
                // the four corners. A radius of 2 places up to 25 minus 4, or 21, blocks.
                if (!xEdge || !zEdge) {
                    blockPos.m_122154_(pos, x, y, z);
                    if (!level.m_8055_(blockPos).m_60804_(level, blockPos)) {
                        // The provider is sampled at the base pos, not blockPos, so any
                        // position-based choice is the same for every cap block.
                        BlockState state = config.f_67740_.m_213972_(random, pos);
                        this.m_5974_(level, blockPos, state);
                    }
                }
            }
        }

    }

    protected int m_224921_(RandomSource random) {
        return random.m_216339_(5, 8);
    }

    /**
     * x and y are ignored. Layers 0 to 3 give 0 and higher layers give the full radius, so with
     * radius 2, layer 3 gives 0 and layer 4 gives 2.
     */
    protected int m_6794_(int x, int y, int radius, int layer) {
        return layer <= 3 ? 0 : radius;
    }
}
