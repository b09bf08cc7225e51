// Plain stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ClientRegistries;
import net.minecraftforge.registries.ForgeRegistries;

// Makes the particles the level is sent through the registered providers, and ticks them.
public class ParticleEngine {
	/**
	 * No cap on the count; Minecraft keeps at most 16384 particles per render type.
	 */
	public final List<Particle> particles = new ArrayList<>();
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final ClientLevel level;
	private int taken;

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	public ParticleEngine(ClientLevel level) {
		this.level = level;
		ClientRegistries.PARTICLES.forEach((type, registration) -> providers.put(type, registration.create(sprites(ForgeRegistries.PARTICLE_TYPES.getKey(type)))));
	}

	// The sprite "ns:name" of assets/<ns>/particles/<type>.json is the texture ns:textures/particle/name.png.
	private static SpriteSet sprites(ResourceLocation type) {
		String file = "assets/" + type.getNamespace() + "/particles/" + type.getPath() + ".json";
		try (Reader reader = new InputStreamReader(Thread.currentThread().getContextClassLoader().getResourceAsStream(file))) {
			List<ResourceLocation> textures = new ArrayList<>();
			JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures").forEach(name -> {
				ResourceLocation sprite = new ResourceLocation(name.getAsString());
				textures.add(new ResourceLocation(sprite.getNamespace(), "textures/particle/" + sprite.getPath() + ".png"));
			});
			return new SpriteSet() {
				public ResourceLocation get(int age, int lifetime) {
					return textures.get(age * (textures.size() - 1) / lifetime);
				}

				public ResourceLocation get(RandomSource random) {
					return textures.get(random.m_188503_(textures.size()));
				}
			};
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null) {
			// Added at once; Minecraft queues new particles and adds them on its next tick.
			particles.add(particle);
		}
		return particle;
	}

	public void tick() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(particle -> !particle.isAlive());
		while (taken < level.particles.size()) {
			Level.SentParticle sent = level.particles.get(taken++);
			createParticle(sent.type(), sent.x(), sent.y(), sent.z(), sent.xSpeed(), sent.ySpeed(), sent.zSpeed());
		}
	}
}
