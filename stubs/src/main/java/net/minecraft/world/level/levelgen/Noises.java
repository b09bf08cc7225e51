// Plain stand-in for Minecraft's Noises.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class Noises {
	public static final ResourceKey<NormalNoise.NoiseParameters> f_189274_ = key("patch");
	public static final ResourceKey<NormalNoise.NoiseParameters> f_189275_ = key("netherrack");
	public static final ResourceKey<NormalNoise.NoiseParameters> f_189276_ = key("nether_wart");
	public static final ResourceKey<NormalNoise.NoiseParameters> f_189277_ = key("nether_state_selector");

	private static ResourceKey<NormalNoise.NoiseParameters> key(String name) {
		return ResourceKey.m_135785_(Registries.NOISE, new ResourceLocation(name));
	}
}
