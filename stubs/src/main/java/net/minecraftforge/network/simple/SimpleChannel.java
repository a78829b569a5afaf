// Stand-in for Forge 47's SimpleChannel: delivers in this process, each message encoded with its index and decoded again on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Index " + index + " is taken on " + name);
		Codec<M> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		byType.put(messageType, codec);
		byIndex.put(index, codec);
	}

	/** Reaches the server as sent by the client player's server side. */
	public <M> void sendToServer(M message) {
		deliver(message, Minecraft.m_91087_().f_91074_.server);
	}

	/** Reaches the client only while the player is the one it plays. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		LocalPlayer client = target.player().client;
		// Forge sends over the player's connection; here a player not played by this client gets
		// nothing.
		if (client != null && client == Minecraft.m_91087_().f_91074_)
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(codec.index());
		codec.encoder().accept(message, buffer);
		// Handled within this call on the sender's thread; Forge's handlers run later on the
		// network thread.
		receive(byIndex.get((int) buffer.readByte()), buffer, sender);
	}

	private static <M> void receive(Codec<M> codec, FriendlyByteBuf buffer, ServerPlayer sender) {
		M message = codec.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler().accept(message, () -> context);
	}
}
