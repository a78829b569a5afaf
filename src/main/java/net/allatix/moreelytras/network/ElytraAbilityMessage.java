package net.allatix.moreelytras.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.allatix.moreelytras.MoreElytrasMod;
import net.allatix.moreelytras.procedures.ElytraAbilityOnKeyPressedProcedure;

/**
 * Sent to the server when the ability key is pressed. The type says what happened to the key
 * (0 for a press) and pressedms how long it was held.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElytraAbilityMessage {
	/**
	 * Both ints travel as four bytes each. The buffer constructor must read type and then
	 * pressedms, the order buffer writes them.
	 */
	private final int type, pressedms;

	public ElytraAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ElytraAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ElytraAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ElytraAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs later on the server's main thread. The sender is the player whose client
		// sent the message.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		// The message is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * A press (type 0) runs the ability at the player's position.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Any other type, and pressedms itself, are ignored.
		if (type == 0)
			ElytraAbilityOnKeyPressedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The index this message gets depends on which common-setup handler runs first. The same
		// order on both sides keeps the index the same.
		MoreElytrasMod.addNetworkMessage(ElytraAbilityMessage.class, ElytraAbilityMessage::buffer, ElytraAbilityMessage::new, ElytraAbilityMessage::handler);
	}
}
