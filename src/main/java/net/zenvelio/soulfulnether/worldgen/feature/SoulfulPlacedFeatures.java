/*
 * Turns a bare name into a ResourceKey for a PlacedFeature in the soulfulnether namespace, so
 * every key made here shares that namespace.
 */
package net.zenvelio.soulfulnether.worldgen.feature;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class SoulfulPlacedFeatures {
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("soulfulnether", name));
    }
}
