// Stand-in for Minecraft 1.20.1's LocalPlayer: the client side of the one player, paired with its ServerPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	/** Host: the integrated server's side of this player. */
	public final ServerPlayer server;

	public LocalPlayer(ClientLevel level, ServerPlayer server) {
		super(level);
		this.server = server;
		server.client = this;
	}

	/** Tells the server to close the menu, then closes the screen. */
	@Override
	public void m_6915_() {
		server.doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
