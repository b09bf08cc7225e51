/*
 * Registers two feature types, both reading HugeMushroomFeatureConfiguration through its CODEC, in
 * a deferred register that init puts on the mod event bus. Configured features in data refer to
 * them by their registered ids.
 */
package net.zenvelio.soulfulnether.worldgen.feature;

import net.zenvelio.soulfulnether.worldgen.feature.type.HugeGloomFungusFeature;
import net.zenvelio.soulfulnether.worldgen.feature.type.LargeGloomFungusFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoulfulFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "soulfulnether");

    /**
     * The configured features of both gloom fungi name these by id, with a cap and a stem provider
     * and a foliage radius in their config.
     */
    public static final RegistryObject<Feature<HugeMushroomFeatureConfiguration>> HUGE_GLOOM_FUNGUS = FEATURES.register("huge_gloom_fungus",
            () -> new HugeGloomFungusFeature(HugeMushroomFeatureConfiguration.CODEC));
    /**
     * Uses the same config type as HUGE_GLOOM_FUNGUS; only the feature class that places the
     * blocks differs.
     */
    public static final RegistryObject<Feature<HugeMushroomFeatureConfiguration>> LARGE_GLOOM_FUNGUS = FEATURES.register("large_gloom_fungus",
            () -> new LargeGloomFungusFeature(HugeMushroomFeatureConfiguration.CODEC));

    /**
     * Called from the mod constructor with the mod event bus.
     */
    public static void init(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
