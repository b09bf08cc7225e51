/*
 * Names the mod's three biomes by key; SoulfulRegion places these keys in the nether climate.
 */
package net.zenvelio.soulfulnether.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Keys only: the biomes are data under data/soulfulnether/worldgen/biome/.
 */
public class SoulfulBiomes {
    public static final ResourceKey<Biome> FRIGHT_FOREST = registerKey("fright_forest");
    public static final ResourceKey<Biome> ASHEN_DELTAS = registerKey("ashen_deltas");
    public static final ResourceKey<Biome> GLOOMY_GLADES = registerKey("gloomy_glades");

    /**
     * Only builds a key in the biome registry under the soulfulnether namespace; nothing is
     * registered here.
     */
    public static ResourceKey<Biome> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("soulfulnether", name));
    }
}
