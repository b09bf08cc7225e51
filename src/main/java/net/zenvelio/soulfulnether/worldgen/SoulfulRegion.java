package net.zenvelio.soulfulnether.worldgen;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * Adds the mod's three biomes to the nether. Nether biomes are told apart by temperature and
 * humidity, each with its own offset (the last value); the other parameters stay 0.
 */
public class SoulfulRegion extends Region {
    public SoulfulRegion(ResourceLocation name, int weight) {
        super(name, RegionType.NETHER, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        this.addBiome(mapper, Climate.m_186788_(0.2F, -0.3F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F), SoulfulBiomes.FRIGHT_FOREST);
        this.addBiome(mapper, Climate.m_186788_(-0.4F, -0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1F), SoulfulBiomes.ASHEN_DELTAS);
        this.addBiome(mapper, Climate.m_186788_(-0.2F, 0.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F), SoulfulBiomes.GLOOMY_GLADES);
    }
}
