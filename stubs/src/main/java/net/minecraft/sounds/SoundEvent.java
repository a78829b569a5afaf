// Stand-in for Minecraft 1.20.1's SoundEvent: the stand-in plays no sound, so a sound is only its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
