// Plain stand-in for Minecraft's NormalNoise.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
	public static class NoiseParameters {
	}
}
