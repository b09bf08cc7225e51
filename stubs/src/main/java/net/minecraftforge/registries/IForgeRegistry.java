// Plain stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only five of Forge's many registry methods.
 */
public interface IForgeRegistry<V> {
	void register(ResourceLocation key, V value);

	ResourceLocation getKey(V value);

	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();

	ResourceKey<Registry<V>> getRegistryKey();
}
