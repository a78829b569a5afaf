// Stand-in for Minecraft 1.20.1's ServerPlayer: the server side of the one player.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** Host: the client this player's connection reaches. */
	public LocalPlayer client;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/** An open menu that is no longer valid is closed, on both sides. */
	@Override
	public void tick() {
		super.tick();
		if (f_36096_ != null && !f_36096_.m_6875_(this))
			m_6915_();
	}

	@Override
	public void m_6915_() {
		doCloseContainer();
		if (client != null)
			client.clientSideCloseContainer();
	}

	public void doCloseContainer() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		super.m_6915_();
	}
}
