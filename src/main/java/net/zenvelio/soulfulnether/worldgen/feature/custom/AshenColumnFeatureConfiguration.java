/*
 * Holds the two integer providers, reach and height, that configure an ashen column feature, with
 * a codec that reads and writes them under those keys. The codec's fields are grouped in the same
 * order as the constructor's parameters, which apply relies on to build an instance, and each
 * getter hands back the provider the codec encodes.
 */
package net.zenvelio.soulfulnether.worldgen.feature.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class AshenColumnFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<AshenColumnFeatureConfiguration> CODEC = RecordCodecBuilder.create(
            (instance) -> {
                return instance.group(
                        IntProvider.m_146545_(0, 3).fieldOf("reach").forGetter((c) -> {
                            return c.reach;
                        }),
                        IntProvider.m_146545_(1, 20)
                                .fieldOf("height")
                                .forGetter(
                                        (column) -> {
                                            return column.height;
                                        })
                )
                        .apply(instance, AshenColumnFeatureConfiguration::new);
            }
    );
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
