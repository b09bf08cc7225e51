// Stand-in host: the JVM's system class loader. It defines the classes of the class path's folders
// (the stand-in game, the mod and its tests) itself, each woven by Mixin; the libraries in jars and
// the host's Mixin side come from the parent.
package net.minecraftforge.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class HostClassLoader extends ClassLoader {
	public static final List<String> WOVEN = Collections.synchronizedList(new ArrayList<>());
	private static Path modRoot;
	private IMixinTransformer transformer;
	private boolean booted;

	public HostClassLoader(ClassLoader parent) {
		super(parent);
	}

	public static synchronized Path modRoot() {
		if (modRoot == null) {
			try {
				URI uri = HostClassLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
				modRoot = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException(e);
			}
		}
		return modRoot;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		URL url = name.startsWith("net.minecraftforge.launch.Host") ? null : getParent().getResource(name.replace('.', '/') + ".class");
		if (url == null || !url.getProtocol().equals("file")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null) {
				byte[] bytes = weave(name, read(url));
				type = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) {
				resolveClass(type);
			}
			return type;
		}
	}

	private static byte[] read(URL url) {
		try (InputStream in = url.openStream()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private synchronized byte[] weave(String name, byte[] bytes) {
		if (!booted) {
			booted = true;
			// As Forge does, only the configs that the mod's manifest names in MixinConfigs.
			try (InputStream in = Files.newInputStream(modRoot().resolve("META-INF/MANIFEST.MF"))) {
				String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
				transformer = HostMixinService.boot(this, configs == null ? List.of() : List.of(configs.split("\\s*,\\s*")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		byte[] woven = transformer == null ? bytes : transformer.transformClassBytes(name, name, bytes);
		if (woven != bytes) {
			WOVEN.add(name);
		}
		return woven;
	}
}
