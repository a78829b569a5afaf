/*
 * Keeps two per-player flags in a Forge capability and mirrors them to the client. Each player
 * entity gets its own provider when it is created, and code reads the flags through
 * PLAYER_VARIABLES_CAPABILITY. After changing the flags on the server, code calls
 * syncPlayerVariables, which sends a PlayerVariablesSyncMessage; the client handler then copies
 * the values into the client player's instance. The capability type and the message are both
 * registered during mod setup.
 */
package net.allatix.moreelytras.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.allatix.moreelytras.MoreElytrasMod;

/**
 * Per-player flags, kept in a capability on every player and copied from the server to that
 * player's client. They are not saved, so both start false in every session.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoreElytrasModVariables {
	/**
	 * Forge fills this handle in once the capability type is registered, and the provider compares
	 * against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The message takes the next index from the counter in MoreElytrasMod.addNetworkMessage.
		MoreElytrasMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registered on the Forge bus, where entities are made.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability, and a new provider is created for each player, so
			// the flags are never shared between players.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("more_elytras", "player_variables"), new PlayerVariablesProvider());
		}
	}

	public static class PlayerVariables {
		/**
		 * These fields are public and mutable: callers change them directly and must call
		 * syncPlayerVariables afterwards for the client to see the change.
		 */
		public boolean ElytraCooldown = false;
		public boolean SpeedCooldown = false;

		/**
		 * On the server, sends both flags to that player's client; elsewhere it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				MoreElytrasMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional is reused for every query, so callers always get the same
		 * PlayerVariables instance for this player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final boolean elytraCooldown, speedCooldown;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.elytraCooldown = data.ElytraCooldown;
			this.speedCooldown = data.SpeedCooldown;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.elytraCooldown = buffer.readBoolean();
			this.speedCooldown = buffer.readBoolean();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The write order must match the read order in the buffer constructor: elytraCooldown
			// first, then speedCooldown.
			buffer.writeBoolean(message.elytraCooldown);
			buffer.writeBoolean(message.speedCooldown);
		}

		/**
		 * Runs on the client, copying the flags into the client player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// This runs as enqueued work on the client, after decoding. If the client player lacks
			// the capability, ifPresent skips the copy.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.ElytraCooldown = message.elytraCooldown;
				variables.SpeedCooldown = message.speedCooldown;
			}));
			context.setPacketHandled(true);
		}
	}
}
