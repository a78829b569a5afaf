// Stand-in for Minecraft 1.20.1's Registry: named only in registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
