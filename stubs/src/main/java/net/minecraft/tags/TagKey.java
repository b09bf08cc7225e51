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
	public final ResourceKey<? extends Registry<T>> f_203867_;
	public final ResourceLocation f_203868_;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.f_203867_ = registry;
		this.f_203868_ = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(ResourceLocation id) {
		String registry = f_203867_.location().getPath();
		return entries(registry.contains("/") ? registry : registry + "s", f_203868_).contains(id);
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
