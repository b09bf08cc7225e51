// Plain stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	/**
	 * Objects.hash of the three, not Minecraft's seed mixing, so the values differ.
	 */
	public static long m_14130_(int x, int y, int z) {
		return java.util.Objects.hash(x, y, z);
	}

	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static int m_14165_(double value) {
		return (int) Math.ceil(value);
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return random.m_216339_(min, max);
	}
}
