// Stand-in for Forge 47's NetworkHooks: opens a menu on the server, then its copy and screen on the player's client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != null)
			player.m_6915_();
		// One counter shared by all players; Forge keeps one per player.
		int containerId = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = containerSupplier.m_7208_(containerId, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		// Forge also rejects extra data over 32600 bytes; no limit here.
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		LocalPlayer client = player.client;
		if (client == null)
			return;
		AbstractContainerMenu clientMenu = menu.getType().create(containerId, client.m_150109_(), extraData);
		client.f_36096_ = clientMenu;
		MenuScreens.open(clientMenu, client.m_150109_(), containerSupplier.m_5446_());
	}
}
