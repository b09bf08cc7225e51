/*
 * Grows a smaller gloom fungus on the AbstractHugeMushroomFeature base, with a stem pass, a single
 * flat square cap layer at treeHeight, and its own placement test. m_65098_ accepts a spot only if
 * it fits inside the build limits, stands on a block in a given tag, and has a clear column above
 * it. The column's width per layer comes from m_6794_. The stem lights the block under a cap block
 * only if the cap already exists when the stem pass runs.
 */
package net.zenvelio.soulfulnether.worldgen.feature.type;

import com.mojang.serialization.Codec;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.block.type.GloomStemBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.AbstractHugeMushroomFeature;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;

public class LargeGloomFungusFeature extends AbstractHugeMushroomFeature {
    public LargeGloomFungusFeature(Codec<HugeMushroomFeatureConfiguration> codec) {
        super(codec);
    }

    protected void m_224929_(LevelAccessor level, RandomSource source, BlockPos pos, HugeMushroomFeatureConfiguration config, int height, BlockPos.MutableBlockPos blockPos) {
        // This is the same stem pass as in HugeGloomFungusFeature. It fills from the base up,
        // keeps positions that pass m_60804_, and lights the block under a cap block.
        for (int y = 0; y < height; ++y) {
            blockPos.m_122190_(pos).m_122175_(Direction.UP, y);
            if (!level.m_8055_(blockPos).m_60804_(level, blockPos)) {
                this.m_5974_(level, blockPos, SoulfulBlocks.GLOOM_FUNGUS_STEM.get().m_49966_());
            }
            // The stem block directly under the cap is lit
            if (level.m_8055_(blockPos.m_7494_()).m_60713_(SoulfulBlocks.GLOOM_FUNGUS_CAP.get())) {
                this.m_5974_(level, blockPos, SoulfulBlocks.GLOOM_FUNGUS_STEM.get().m_49966_().m_61124_(GloomStemBlock.LIT, true));
            }
        }

    }

    /**
     * The loop body runs exactly once, with y equal to treeHeight. So radius is always one less than the
     * configured radius, and every position passes the edge test. A configured radius of 3 gives a
     * 5 by 5 square of 25 positions.
     */
    protected void m_213950_(LevelAccessor level, RandomSource source, BlockPos pos, int treeHeight, BlockPos.MutableBlockPos blockPos, HugeMushroomFeatureConfiguration config) {
        for (int y = treeHeight; y <= treeHeight; ++y) {
            int radius = y < treeHeight ? config.f_67742_ : config.f_67742_ - 1;
            int innerRadius = config.f_67742_ - 2;

            for (int x = -radius; x <= radius; ++x) {
                for (int z = -radius; z <= radius; ++z) {
                    boolean xMin = x == -radius;
                    boolean xMax = x == radius;
                    boolean zMin = z == -radius;
                    boolean zMax = z == radius;
                    boolean xEdge = xMin || xMax;
                    boolean zEdge = zMin || zMax;
                    if (y >= treeHeight || xEdge != zEdge) {
                        blockPos.m_122154_(pos, x, y, z);
                        if (!level.m_8055_(blockPos).m_60804_(level, blockPos)) {
                            // The provider is sampled at the base pos, so a position-based
                            // provider gives one choice for the whole cap.
                            BlockState state = config.f_67740_.m_213972_(source, pos);
                            this.m_5974_(level, blockPos, state);
                        }
                    }
                }
            }
        }

    }

    /**
     * The radius is returned only for the layer equal to y. m_65098_ passes -1 as y with layers 0
     * and up, so there every layer gets 0.
     */
    protected int m_6794_(int x, int y, int radius, int layer) {
        int result = 0;
        if (layer == y) {
            result = radius;
        }

        return result;
    }

    protected boolean m_65098_(LevelAccessor level, BlockPos pos, int height, BlockPos.MutableBlockPos blockPos, HugeMushroomFeatureConfiguration config) {
        int bottomY = pos.m_123342_();
        // The base must sit at least one above m_141937_, and bottomY + height + 1 must be below
        // m_151558_. For example, bottomY 10 with height 3 needs m_151558_ above 14.
        if (bottomY >= level.m_141937_() + 1 && bottomY + height + 1 < level.m_151558_()) {
            BlockState state = level.m_8055_(pos.m_7495_());
            // The block under the base must be in BlockTags.f_13077_; otherwise the spot is
            // refused.
            if (!state.m_204336_(BlockTags.f_13077_)) {
                return false;
            } else {
                // Layers run from 0 through height inclusive, so height 3 checks 4 layers. With
                // radius 0 from m_6794_, each layer checks only the one position in the column,
                // starting at pos itself.
                for (int y = 0; y <= height; ++y) {
                    int radius = this.m_6794_(-1, -1, config.f_67742_, y);

                    for (int x = -radius; x <= radius; ++x) {
                        for (int z = -radius; z <= radius; ++z) {
                            BlockState other = level.m_8055_(blockPos.m_122154_(pos, x, y, z));
                            // Any block that fails m_60795_ and is outside BlockTags.f_13035_
                            // refuses the spot at once.
                            if (!other.m_60795_() && !other.m_204336_(BlockTags.f_13035_)) {
                                return false;
                            }
                        }
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    protected int m_224921_(RandomSource random) {
        // Height is drawn by m_216339_ with bounds 2 and 4, lower than the 5 and 8 used by
        // HugeGloomFungusFeature.
        return random.m_216339_(2, 4);
    }
}
