// Plain stand-in for Minecraft's Climate.
package net.minecraft.world.level.biome;

public class Climate {
	/**
	 * Raw floats are kept here, while Minecraft quantizes each to a long.
	 */
	public static ParameterPoint m_186788_(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
		return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
	}

	public record ParameterPoint(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
	}
}
