// Stand-in for Minecraft 1.20.1's ResourceKey: here only the keys of registries.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation location) {
	/** Host: the key of the registry with this name. */
	public static <T> ResourceKey<Registry<T>> registry(String name) {
		return new ResourceKey<>(new ResourceLocation(name));
	}
}
