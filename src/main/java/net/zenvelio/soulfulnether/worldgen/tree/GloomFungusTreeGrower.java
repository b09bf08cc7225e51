/*
 * Supplies the configured feature a gloom fungus grows into; SoulfulBlocks gives each gloom fungus
 * block its own instance.
 */
package net.zenvelio.soulfulnether.worldgen.tree;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.worldgen.feature.SoulfulConfiguredFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class GloomFungusTreeGrower extends AbstractTreeGrower {
    /**
     * Either fungus with equal chance. Flowers nearby change nothing.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        // The draw bounded by 2 is compared with 0 to split between the huge and large keys, so
        // this method never returns null despite the annotation.
        return random.m_188503_(2) == 0 ? SoulfulConfiguredFeatures.HUGE_GLOOM_FUNGUS : SoulfulConfiguredFeatures.LARGE_GLOOM_FUNGUS;
    }
}
