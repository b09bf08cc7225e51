// Plain stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = register("soul", new SimpleParticleType(false));
	public static final ParticleType<ItemParticleOption> f_123752_ = register("item", new ParticleType<>());

	private static <T extends ParticleType<?>> T register(String name, T type) {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
