// Plain stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class RegistryAccess {
	public static final RegistryAccess BUILTIN = new RegistryAccess();
	/**
	 * Only the configured-feature registry exists here, unlike Minecraft's, so any other key gives
	 * an empty Optional.
	 */
	private final Map<ResourceKey<?>, Registry<?>> registries = Map.of(
			Registries.f_256911_, new Registry<>(Registries.f_256911_, ConfiguredFeature.DIRECT_CODEC));

	@SuppressWarnings("unchecked")
	public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
		return Optional.ofNullable((Registry<E>) registries.get(key));
	}
}
