// Stand-in for Forge 47's ParallelDispatchEvent: work enqueued during the event runs after it, on the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	/**
	 * Returns nothing here; in Forge this returns a CompletableFuture.
	 */
	public void enqueueWork(Runnable runnable) {
		work.add(runnable);
	}

	/** Host: runs the enqueued work, in order. */
	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
	}
}
