/*
 * Draws the screen for an ElytraTableGUIMenu: a 176 by 166 panel texture, two 16 by 16 slot icons
 * on top of it and one translated label. The constructor copies the world, position and player
 * from the menu. Each frame runs three drawing steps in a fixed order, and the key handler deals
 * with escape before any other key reaches the superclass.
 */
package net.allatix.moreelytras.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.allatix.moreelytras.world.inventory.ElytraTableGUIMenu;

public class ElytraTableGUIScreen extends AbstractContainerScreen<ElytraTableGUIMenu> {

	/**
	 * Refers to the same map object as the menu's static guistate, so an entry put through either
	 * reference is seen through both.
	 */
	private final static HashMap<String, Object> guistate = ElytraTableGUIMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ElytraTableGUIScreen(ElytraTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same pair is later passed twice when the panel texture is drawn at f_97735_,
		// f_97736_, so the 176 by 166 image is drawn unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("more_elytras:textures/screens/elytra_table_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs first, then the superclass draw, then m_280072_ with the
		// mouse position, so whatever the last call draws lies over the rest.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables standard blending so transparent pixels in
		// the PNGs let the panel show through; blending is switched off after the last icon so
		// later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("more_elytras:textures/screens/elytraslot.png"), this.f_97735_ + 79, this.f_97736_ + 30, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("more_elytras:textures/screens/phantom_membrane_slot.png"), this.f_97735_ + 115, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	/**
	 * The escape key is consumed here and does not reach the superclass handler. All other keys
	 * are passed on unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.more_elytras.elytra_table_gui.label_elytra_table"), 55, 2, -12829636, false);
	}
}
