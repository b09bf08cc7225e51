// Stand-in host: loads the mod as Forge does (mixins woven by the host class loader, the @Mod class,
// the @Mod.EventBusSubscriber classes of the side, registry, setup, attribute and client events)
// and hands out the levels and a player to act on.
package net.minecraftforge.launch;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public final class Launcher {
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS,
			ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.PARTICLE_TYPES,
			ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.PAINTING_VARIANTS, ForgeRegistries.FEATURES);
	private static Launcher started;
	public final String modId;
	public final ServerLevel serverLevel;
	public final ClientLevel clientLevel;
	public final Player player;
	private final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
	private final Map<String, AnnotationNode> subscribers = new LinkedHashMap<>();
	private boolean client;

	private Launcher(boolean client) throws IOException, ReflectiveOperationException {
		for (Class<?> vanilla : List.of(SoundEvents.class, MobEffects.class, Blocks.class, EntityType.class, Items.class,
				ParticleTypes.class, BlockEntityType.class)) {
			load(vanilla.getName());
		}
		Path root = HostClassLoader.modRoot();
		// Only the first modId found in mods.toml is taken, and only that one mod is loaded, while
		// Forge loads every mod the file declares.
		Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		modId = matcher.find() ? matcher.group(1) : null;
		String modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
					if (annotation.desc.equals(Type.getDescriptor(Mod.class)) && modId.equals(value(annotation, "value"))) {
						modClass = node.name;
					} else if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) {
						subscribers.put(node.name, annotation);
					}
				}
			}
		}
		load(modClass).getConstructor().newInstance();
		subscribe(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
		// RegisterEvent is posted only for these nine registries, in this list's order, whereas
		// Forge fires it for every registry.
		REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry.getRegistryKey())));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		serverLevel = new ServerLevel();
		clientLevel = new ClientLevel();
		serverLevel.client = clientLevel;
		player = new ServerPlayer(serverLevel);
		serverLevel.m_7967_(player);
	}

	public static synchronized Launcher start(boolean client) {
		if (!(Launcher.class.getClassLoader() instanceof HostClassLoader)) {
			throw new IllegalStateException("run with -Djava.system.class.loader=" + HostClassLoader.class.getName());
		}
		try {
			if (started == null) {
				started = new Launcher(client);
			}
			if (client && !started.client) {
				started.startClient();
			}
			return started;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private void startClient() throws ReflectiveOperationException {
		client = true;
		// A launcher first started for the server side can turn client here, registering CLIENT
		// subscribers and posting client events afterwards; in Forge the side is fixed when the
		// game starts.
		subscribe(Dist.CLIENT);
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
	}

	private void subscribe(Dist dist) throws ReflectiveOperationException {
		for (Map.Entry<String, AnnotationNode> subscriber : List.copyOf(subscribers.entrySet())) {
			List<?> dists = (List<?>) value(subscriber.getValue(), "value");
			// Subscribers are chosen by side alone and their modid attribute is ignored, while
			// Forge skips a subscriber whose modid names another mod.
			if (dists == null || dists.stream().anyMatch(side -> ((String[]) side)[1].equals(dist.name()))) {
				String[] bus = (String[]) value(subscriber.getValue(), "bus");
				(bus != null && bus[1].equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(load(subscriber.getKey()));
				subscribers.remove(subscriber.getKey());
			}
		}
	}

	private static Object value(AnnotationNode annotation, String name) {
		for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
			if (annotation.values.get(i).equals(name)) {
				return annotation.values.get(i + 1);
			}
		}
		return null;
	}

	private static Class<?> load(String name) throws ClassNotFoundException {
		return Class.forName(name.replace('/', '.'), true, Launcher.class.getClassLoader());
	}

	public static void main(String[] args) throws ClassNotFoundException {
		Launcher launcher = start(true);
		System.out.println("Started " + launcher.modId + " in the stand-in host (client side). Registered:");
		for (IForgeRegistry<?> registry : REGISTRIES) {
			List<String> ids = registry.getKeys().stream().filter(key -> key.getNamespace().equals(launcher.modId)).map(Object::toString).toList();
			if (!ids.isEmpty()) {
				System.out.printf("  %s (%d): %s%n", registry.getRegistryKey().location().getPath(), ids.size(), String.join(", ", ids));
			}
		}
		System.out.println("Mixins applied:");
		for (String target : List.copyOf(HostClassLoader.WOVEN)) {
			System.out.printf("  %s <- %s%n", target, Stream.of(load(target).getDeclaredMethods())
					.filter(method -> method.isAnnotationPresent(MixinMerged.class))
					.map(method -> method.getAnnotation(MixinMerged.class).mixin()).distinct().collect(Collectors.joining(", ")));
		}
		System.out.printf("TerraBlender: nether regions %s, nether surface rules %s%n", Regions.get(RegionType.NETHER).stream().map(Region::getName).toList(),
				SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.NETHER, launcher.modId));
	}
}
