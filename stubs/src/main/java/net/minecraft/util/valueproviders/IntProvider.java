// Plain stand-in for Minecraft's IntProvider.
package net.minecraft.util.valueproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public class IntProvider {
	private final int min;
	private final int max;

	private IntProvider(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public static Codec<IntProvider> m_146545_(int min, int max) {
		return json -> {
			JsonObject range = json.isJsonObject() ? json.getAsJsonObject() : null;
			IntProvider provider = range == null ? new IntProvider(json.getAsInt(), json.getAsInt())
					: new IntProvider(range.get("min_inclusive").getAsInt(), range.get("max_inclusive").getAsInt());
			if (provider.min < min || provider.max > max) {
				throw new IllegalArgumentException("Value out of range " + min + ".." + max + ": " + json);
			}
			return provider;
		};
	}
}
