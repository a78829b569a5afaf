package net.allatix.moreelytras;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.allatix.moreelytras.init.MoreElytrasModBlocks;
import net.allatix.moreelytras.init.MoreElytrasModItems;
import net.allatix.moreelytras.init.MoreElytrasModMenus;
import net.allatix.moreelytras.init.MoreElytrasModTabs;

/**
 * The mod's start: attaches the registers to the mod bus and listens on the Forge bus for the
 * server ticks that run queued work.
 */
@Mod("more_elytras")
public class MoreElytrasMod {
	public static final String MODID = "more_elytras";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server each accept only the exact string "1", so two sides with different
	 * protocol strings refuse to connect on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Indexes are given out in registration order, so both sides must register their messages in
	 * the same order for an index to mean the same message on each.
	 */
	private static int messageID = 0;
	// Each entry is an action and the server ticks left before it runs. Armour ticks on the client
	// thread queue work too, so the queue is safe to share between threads.
	private static final Queue<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public MoreElytrasMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MoreElytrasModBlocks.REGISTRY.register(bus);
		MoreElytrasModItems.REGISTRY.register(bus);
		MoreElytrasModTabs.REGISTRY.register(bus);
		MoreElytrasModMenus.REGISTRY.register(bus);
	}

	/**
	 * Registers a message type on PACKET_HANDLER under the next free index.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The first message registered gets index 0 and the next gets 1.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Runs the action at the end of the server tick that is the given number of ticks from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count goes down before it is checked, so 1 runs at the first end of a tick after
		// queueing, and 0 or a negative count does too. For example, 20 runs at the twentieth tick
		// end.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts down, so each server tick takes exactly one off every entry.
		if (event.phase != TickEvent.Phase.END)
			return;
		// Due actions leave the queue before they run, so an action may queue more work.
		List<Runnable> due = new ArrayList<>();
		// Entries are counted down in place. The && adds an action to due only once its count
		// reaches zero, and add returning true is what removes the entry.
		workQueue.removeIf(work -> {
			work.setValue(work.getValue() - 1);
			return work.getValue() <= 0 && due.add(work.getKey());
		});
		// Work queued by these actions arrives after the removeIf, so it is first counted down on
		// the next tick.
		due.forEach(Runnable::run);
	}
}
