/*
 * Holds keys for eight configured features by name. The two gloom fungus keys share their names
 * with the feature types in SoulfulFeatures, but those live in a different registry.
 */
package net.zenvelio.soulfulnether.worldgen.feature;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Keys only: each configured feature is data, read from
 * data/soulfulnether/worldgen/configured_feature/<name>.json.
 */
public class SoulfulConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> GLOOMY_AMBER_VINES_BONEMEAL = registerKey("gloomy_amber_vines_bonemeal");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LICHOSS_PATCH_BONE_MEAL = registerKey("lichoss_patch_bone_meal");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LICHOSS_PATCH_CEILING = registerKey("lichoss_patch_ceiling");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LICHOSS_PATCH_CEILING_BONEMEAL = registerKey("lichoss_patch_ceiling_bonemeal");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ASHEN_SNOW_LAYERS = registerKey("ashen_snow_layers");
    public static final ResourceKey<ConfiguredFeature<?, ?>> GLOOMY_FIDDLEHEAD_PATCH = registerKey("gloomy_fiddlehead_patch");
    /**
     * GloomFungusTreeGrower chooses this key or LARGE_GLOOM_FUNGUS, with equal odds, when a gloom
     * fungus grows.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> HUGE_GLOOM_FUNGUS = registerKey("huge_gloom_fungus");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LARGE_GLOOM_FUNGUS = registerKey("large_gloom_fungus");

    /**
     * Pairs the configured feature registry key Registries.f_256911_ with a soulfulnether name;
     * the key resolves only against the loaded data.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("soulfulnether", name));
    }
}
