// Plain stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final Map<String, Set<ResourceLocation>> ENTRIES = new HashMap<>();
	public final ResourceKey<? extends Registry<T>> registry;
	public final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/**
	 * Minecraft's TagKey has no membership test. Here tag JSON is read from every classpath copy
	 * and merged, nested #tags are expanded, and replace is ignored, where Minecraft's replace
	 * drops entries from lower packs.
	 */
	public boolean contains(ResourceLocation id) {
		String folder = registry.location().getPath();
		return entries(folder.contains("/") ? folder : folder + "s", location).contains(id);
	}

	private static synchronized Set<ResourceLocation> entries(String folder, ResourceLocation tag) {
		String file = "data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json";
		Set<ResourceLocation> entries = ENTRIES.get(file);
		if (entries != null) {
			return entries;
		}
		entries = new HashSet<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (id.startsWith("#")) {
							entries.addAll(entries(folder, new ResourceLocation(id.substring(1))));
						} else {
							entries.add(new ResourceLocation(id));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ENTRIES.put(file, entries);
		return entries;
	}
}
