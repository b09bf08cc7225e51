// Stand-in host: what the client events registered, read by the host's renderers, particles and tests.
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;

public final class ClientRegistries {
	/**
	 * Each map keeps registration order, and registering the same key again replaces the earlier
	 * entry.
	 */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> PARTICLES = new LinkedHashMap<>();
}
