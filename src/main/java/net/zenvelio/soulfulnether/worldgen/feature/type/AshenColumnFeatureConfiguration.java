/*
 * Carries the two integer providers, reach and height, that configure a feature, and a codec that
 * maps them to fields of those names. The codec builds instances through the constructor and reads
 * them back through the private fields.
 */
package net.zenvelio.soulfulnether.worldgen.feature.type;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class AshenColumnFeatureConfiguration implements FeatureConfiguration {
    /**
     * Each provider is decoded with IntProvider.m_146545_ and its own bounds, 0 and 3 for reach
     * and 1 and 20 for height. The group order must match the constructor's parameter order.
     */
    public static final Codec<AshenColumnFeatureConfiguration> CODEC = RecordCodecBuilder.create(
            (instance) -> instance.group(
                    IntProvider.m_146545_(0, 3).fieldOf("reach").forGetter((config) -> config.reach),
                    IntProvider.m_146545_(1, 20).fieldOf("height").forGetter((config) -> config.height))
                    .apply(instance, AshenColumnFeatureConfiguration::new));
    private final IntProvider reach;
    private final IntProvider height;

    public AshenColumnFeatureConfiguration(IntProvider reach, IntProvider height) {
        this.reach = reach;
        this.height = height;
    }

    public IntProvider reach() {
        return this.reach;
    }

    public IntProvider height() {
        return this.height;
    }
}
