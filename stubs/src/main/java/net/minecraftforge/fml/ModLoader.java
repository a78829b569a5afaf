// Stand-in for Forge 47's mod loading: finds the mod named in META-INF/mods.toml and its subscribers, builds it and posts the loading events in Forge's order.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static String loadedModId;

	/** Host: loads the mod once (the stand-in is a client, so client subscribers are registered too) and returns its id. */
	public static synchronized String load() {
		if (loadedModId != null)
			return loadedModId;
		try {
			URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			if (modsToml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			// Only the first modId is taken; Forge loads every mods entry in the file.
			Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
			if (!modIdLine.find())
				throw new IllegalStateException("META-INF/mods.toml names no modId");
			String modId = modIdLine.group(1);
			List<Class<?>> classes = compiledClasses(Path.of(modsToml.toURI()).getParent().getParent());
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			EventBus modBus = new EventBus();
			FMLJavaModLoadingContext.begin(modBus);
			modClass.getConstructor().newInstance();
			for (Class<?> subscriber : classes) {
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (annotation != null && (annotation.modid().isEmpty() || annotation.modid().equals(modId)) && Arrays.asList(annotation.value()).contains(Dist.CLIENT))
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
			for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegisterEvent(registry));
			modBus.post(new RegisterCapabilitiesEvent());
			setup(modBus, new FMLCommonSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(Minecraft.m_91087_().m_167973_()));
			setup(modBus, new FMLClientSetupEvent());
			Language.load(modId);
			return loadedModId = modId;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	private static List<Class<?>> compiledClasses(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}

	private static void setup(EventBus modBus, ParallelDispatchEvent event) {
		// Posted on the calling thread, where Forge dispatches setup events across worker threads.
		modBus.post(event);
		event.runEnqueuedWork();
	}
}
