// Plain stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Codec<T> codec;
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Codec<T> codec) {
		this.key = key;
		this.codec = codec;
	}

	/**
	 * Reads the entry from its data JSON file on first lookup; Minecraft's registries are filled
	 * before lookups.
	 */
	public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> id) {
		return Optional.ofNullable(holders.computeIfAbsent(id, this::load));
	}

	private Holder.Reference<T> load(ResourceKey<T> id) {
		ResourceLocation location = id.location();
		URL url = Thread.currentThread().getContextClassLoader().getResource(
				"data/" + location.getNamespace() + "/" + key.location().getPath() + "/" + location.getPath() + ".json");
		if (url == null) {
			return null;
		}
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return new Holder.Reference<>(id, codec.parse(JsonParser.parseReader(reader)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
