// Stand-in for the Bukkit/Spigot 1.8 server API.
package org.bukkit.event;

/**
 * Every event can be cancelled here; in Bukkit only events implementing Cancellable can.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
