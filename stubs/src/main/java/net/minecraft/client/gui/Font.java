// Stand-in for Minecraft 1.20.1's Font: text is recorded as strings, so no glyphs are needed.
package net.minecraft.client.gui;

public class Font {
}
