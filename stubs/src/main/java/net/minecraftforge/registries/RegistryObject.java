// Plain stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

/**
 * Has only get, without Forge's getId and isPresent.
 */
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final IForgeRegistry<? super T> registry;

	RegistryObject(ResourceLocation name, IForgeRegistry<? super T> registry) {
		this.name = name;
		this.registry = registry;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return Objects.requireNonNull((T) registry.getValue(name), () -> "Registry Object not present: " + name);
	}
}
