// Plain stand-in for TerraBlender's Region.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public abstract class Region {
	private final ResourceLocation name;
	private final RegionType type;

	/**
	 * The weight is dropped here, while TerraBlender's Region keeps it and returns it from
	 * getWeight.
	 */
	public Region(ResourceLocation name, RegionType type, int weight) {
		this.name = name;
		this.type = type;
	}

	public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
	}

	protected void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Climate.ParameterPoint parameters, ResourceKey<Biome> biome) {
		mapper.accept(new Pair<>(parameters, biome));
	}

	public ResourceLocation getName() {
		return name;
	}

	public RegionType getType() {
		return type;
	}
}
