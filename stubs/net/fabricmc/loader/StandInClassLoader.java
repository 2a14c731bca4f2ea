// Stand-in for Fabric Loader: the system class loader, which applies the mixins of fabric.mod.json
// to the game's and the mod's classes through sponge-mixin and runs the mod's entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class StandInClassLoader extends ClassLoader {
	private static StandInClassLoader instance;
	private static JsonObject mod;

	public StandInClassLoader(ClassLoader parent) {
		super(parent);
		instance = this;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("works.nuty.calcite.")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = classBytes(name);
				bootMixin();
				bytes = MixinService.transformer.transformClassBytes(name, name, bytes);
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) {
				resolveClass(loaded);
			}
			return loaded;
		}
	}

	private static byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private static synchronized void bootMixin() {
		if (mod != null) {
			return;
		}
		try (InputStream in = getSystemResourceAsStream("fabric.mod.json")) {
			mod = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			MixinBootstrap.init();
			// Each mixins entry must be a plain string here; Fabric also accepts an object naming
			// the config and its environment.
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			// The side is fixed to client; Fabric sets it from the environment it runs in.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("could not load the mod", e);
		}
	}

	/**
	 * Runs the main and then the client entrypoints, as the loader does when the game client starts.
	 */
	public static void runEntrypoints() {
		try {
			for (String key : List.of("main", "client")) {
				// Entries must be plain class names built with a no-argument constructor; Fabric
				// also accepts objects with an adapter and a value, and method or field
				// references.
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
					Object entrypoint = Class.forName(name.getAsString(), true, instance).getConstructor().newInstance();
					if (key.equals("main")) {
						((ModInitializer) entrypoint).onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("could not create an entrypoint", e);
		}
	}

	/** The Mixin service; it keeps the transformer it is offered. */
	public static class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		static IMixinTransformer transformer;
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		private record Key(String name) implements IPropertyKey {
		}

		@Override
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
			super.offer(internal);
		}

		public String getName() {
			return "StandInLoader";
		}

		public boolean isValid() {
			return true;
		}

		public IClassProvider getClassProvider() {
			return this;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault");
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return getSystemResourceAsStream(name);
		}

		public URL[] getClassPath() {
			return new URL[0];
		}

		public Class<?> findClass(String name) throws ClassNotFoundException {
			return findClass(name, true);
		}

		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
		}

		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
			return findClass(name, initialize);
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(classBytes(name)).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key) {
			return (T) properties.get(key);
		}

		public void setProperty(IPropertyKey key, Object value) {
			properties.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			Object value = properties.get(key);
			return value != null ? value.toString() : defaultValue;
		}
	}
}
