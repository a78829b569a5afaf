/*
 * Binds an elytra ability key, X by default, on the client. Each press sends one
 * ElytraAbilityMessage to the server and runs the same action for the local player. The mapping is
 * registered on the mod bus, and the nested listener on the default game bus touches it each
 * client tick.
 */
package net.allatix.moreelytras.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.allatix.moreelytras.MoreElytrasMod;
import net.allatix.moreelytras.network.ElytraAbilityMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MoreElytrasModKeyMappings {
	public static final KeyMapping ELYTRA_ABILITY = new KeyMapping("key.more_elytras.elytra_ability", GLFW.GLFW_KEY_X, "key.categories.more_elytras") {
		// Holds the previous state so that only an up-to-down change fires. For the states down,
		// down, up, down, the message goes out twice.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MoreElytrasMod.PACKET_HANDLER.sendToServer(new ElytraAbilityMessage(0, 0));
				// Runs the action locally with the same arguments sent to the server, so the
				// client does not wait for the server's reply.
				ElytraAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ELYTRA_ABILITY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Ticks where f_91080_ is set skip the m_90859_ call.
			if (Minecraft.m_91087_().f_91080_ == null) {
				ELYTRA_ABILITY.m_90859_();
			}
		}
	}
}
