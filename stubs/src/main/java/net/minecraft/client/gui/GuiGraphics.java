// Stand-in for Minecraft 1.20.1's GuiGraphics: records what is drawn, textures read from the classpath and texts resolved.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** Host: one thing drawn, a texture's id or a text, at its place on the screen. */
	public record Drawn(String what, int x, int y) {
	}

	public final List<Drawn> drawn = new ArrayList<>();
	private int originX, originY;

	/** Host: moves the origin of what follows, as the pose stack's translation does. */
	public void translate(int x, int y) {
		originX += x;
		originY += y;
	}

	/**
	 * Ignores UV and sizes, which Minecraft's GuiGraphics uses to blit.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Minecraft.loadTexture(texture);
		drawn.add(new Drawn(texture.toString(), originX + x, originY + y));
	}

	public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn(text.getString(), originX + x, originY + y));
	}
}
