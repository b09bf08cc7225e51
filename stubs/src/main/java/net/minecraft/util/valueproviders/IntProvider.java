// Plain stand-in for Minecraft's IntProvider.
package net.minecraft.util.valueproviders;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;

public class IntProvider {
	/**
	 * Ignores any type field: a number is constant and min_inclusive/max_inclusive is uniform, so
	 * Minecraft's other provider kinds are not modeled.
	 */
	public static final Codec<IntProvider> CODEC = json -> {
		JsonElement value = json.isJsonObject() ? json.getAsJsonObject().get("value") : json;
		return value.isJsonObject() ? new IntProvider(value.getAsJsonObject().get("min_inclusive").getAsInt(), value.getAsJsonObject().get("max_inclusive").getAsInt())
				: new IntProvider(value.getAsInt(), value.getAsInt());
	};
	private final int min;
	private final int max;

	private IntProvider(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public static Codec<IntProvider> m_146545_(int min, int max) {
		return json -> {
			IntProvider provider = CODEC.parse(json);
			if (provider.min < min || provider.max > max) {
				throw new IllegalArgumentException("Value out of range " + min + ".." + max + ": " + json);
			}
			return provider;
		};
	}

	public int sample(RandomSource random) {
		return random.m_216339_(min, max);
	}
}
