/*
 * Links the elytra table menu type to ElytraTableGUIScreen, so opening that menu on the client
 * shows this screen. enqueueWork runs the link as queued work for the setup event instead of
 * directly inside the handler.
 */
package net.allatix.moreelytras.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.allatix.moreelytras.client.gui.ElytraTableGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MoreElytrasModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// The menu must be registered before client setup.
			MenuScreens.m_96206_(MoreElytrasModMenus.ELYTRA_TABLE_GUI.get(), ElytraTableGUIScreen::new);
		});
	}
}
