// Stand-in for Forge's mod loader: finds the mod's classes, wires them to the buses, applies its mixins and runs the loading events.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.spongepowered.asm.mixin.Mixin;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;
import java.util.stream.Stream;

public class ModLoader {
	/**
	 * What the mod added to each vanilla creative tab.
	 */
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();
	private static final Map<Class<?>, List<Class<?>>> MIXINS = new HashMap<>();
	private static boolean loaded;

	/**
	 * Loads the mod found beside META-INF/mods.toml once, as the given side.
	 */
	public static synchronized void load(Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ModLoader.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
				if (type.isAnnotationPresent(Mod.class))
					modClass = type;
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class beside " + root);
		modClass.getConstructor().newInstance();
		readMixins(root, loader);
		String modId = modClass.getAnnotation(Mod.class).value();
		// Only these nine registries get a RegisterEvent, in this order; Forge posts one for every
		// registry.
		for (ResourceKey<? extends Registry<?>> key : List.of(ForgeRegistries.Keys.FLUID_TYPES, ForgeRegistries.Keys.FLUIDS, ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS,
				ForgeRegistries.Keys.MOB_EFFECTS, ForgeRegistries.Keys.POTIONS, ForgeRegistries.Keys.ENCHANTMENTS, ForgeRegistries.Keys.TREE_DECORATOR_TYPES, Registries.f_279569_))
			modBus.post(new RegisterEvent(key, modId));
		if (dist == Dist.CLIENT) {
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new RegisterDimensionSpecialEffectsEvent());
		}
		// Each tab's event is posted once here, at load; Forge posts it again whenever that tab's
		// contents are rebuilt.
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(event);
			TAB_CONTENTS.put(tab, event.getEntries());
		}
	}

	private static void readMixins(Path root, ClassLoader loader) throws Exception {
		String config;
		try (InputStream in = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
			config = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
		}
		JsonObject json;
		try (Reader reader = Files.newBufferedReader(root.resolve(config))) {
			json = JsonParser.parseReader(reader).getAsJsonObject();
		}
		for (JsonElement name : json.getAsJsonArray("mixins")) {
			Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString(), true, loader);
			for (Class<?> target : mixin.getAnnotation(Mixin.class).value())
				MIXINS.computeIfAbsent(target, k -> new ArrayList<>()).add(mixin);
		}
	}

	/**
	 * Hands out the object as the host makes it, with its mixins applied: a method of a mixin's
	 * interface goes to that mixin, a method named by @WrapMethod goes through the mixin's wrapper.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T applyMixins(Class<T> target, T original) throws Exception {
		Set<Class<?>> interfaces = new LinkedHashSet<>(List.of(target));
		Map<Object, Class<?>> instances = new LinkedHashMap<>();
		for (Class<?> mixin : MIXINS.getOrDefault(target, List.of())) {
			// Each proxy gets its own mixin objects, apart from original; under Mixin the mixin's
			// members become part of the target instance itself.
			instances.put(mixin.getConstructor().newInstance(), mixin);
			interfaces.addAll(List.of(mixin.getInterfaces()));
		}
		// Unlike Mixin, which rewrites the target class's bytecode as it loads, this returns a
		// dynamic proxy, so target must be an interface and only interface methods reach the
		// mixins.
		return (T) Proxy.newProxyInstance(target.getClassLoader(), interfaces.toArray(Class<?>[]::new), (proxy, method, args) -> {
			Object[] arguments = args == null ? new Object[0] : args;
			if (method.getDeclaringClass() == Object.class)
				return switch (method.getName()) {
					case "equals" -> proxy == arguments[0];
					case "hashCode" -> System.identityHashCode(proxy);
					default -> target.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
				};
			for (Map.Entry<Object, Class<?>> mixin : instances.entrySet()) {
				if (method.getDeclaringClass() != target && method.getDeclaringClass().isAssignableFrom(mixin.getValue()))
					return invoke(method, mixin.getKey(), arguments);
				for (Method wrapper : mixin.getValue().getDeclaredMethods()) {
					WrapMethod wrap = wrapper.getAnnotation(WrapMethod.class);
					if (wrap != null && Arrays.asList(wrap.method()).contains(method.getName())) {
						Object[] wrapped = Arrays.copyOf(arguments, arguments.length + 1);
						wrapped[arguments.length] = (Operation<Object>) callArgs -> invoke(method, original, callArgs);
						return invoke(wrapper, mixin.getKey(), wrapped);
					}
				}
			}
			return invoke(method, original, arguments);
		});
	}

	private static Object invoke(Method method, Object target, Object[] args) {
		try {
			method.setAccessible(true);
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
