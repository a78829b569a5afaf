/*
 * Draws the ability label on the HUD before the game's own GUI each frame. It first asks a
 * procedure whether the label applies to the client player at all, then draws the ready text and
 * the cooldown text at the same top-left spot, each under its own procedure's check.
 */
package net.allatix.moreelytras.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.allatix.moreelytras.procedures.AbilityCooldownDisplayProcedure;
import net.allatix.moreelytras.procedures.AbilityReadyDisplayProcedure;
import net.allatix.moreelytras.procedures.ElytraAbilityCooldownDisplayOverlayIngameProcedure;

/**
 * HUD label for the ability key: "ready" or "cooldown", shown only while the TNT elytra
 * chestplate is worn.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ElytraAbilityCooldownDisplayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Minecraft minecraft = Minecraft.m_91087_();
		Player entity = minecraft.f_91074_;
		if (!ElytraAbilityCooldownDisplayOverlayIngameProcedure.execute(entity))
			return;
		GuiGraphics graphics = event.getGuiGraphics();
		// The two checks are independent, so if both procedures returned true, the two labels
		// would be drawn over each other at (6, 6).
		if (AbilityReadyDisplayProcedure.execute(entity))
			graphics.m_280614_(minecraft.f_91062_, Component.m_237115_("gui.more_elytras.elytra_ability_cooldown_display.label_ready"), 6, 6, -1, false);
		if (AbilityCooldownDisplayProcedure.execute(entity))
			graphics.m_280614_(minecraft.f_91062_, Component.m_237115_("gui.more_elytras.elytra_ability_cooldown_display.label_cooldown"), 6, 6, -1, false);
	}
}
