// Stand-in for Forge 47's NetworkEvent: only its Context, what a message handler is given.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		/** Host: the context of a message the given player sent, or of one to the client when null. */
		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The player who sent the message to the server; null on the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Both sides run in one thread here, so the work runs at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Nothing waits on the answer in one process, so there is nothing to mark. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
