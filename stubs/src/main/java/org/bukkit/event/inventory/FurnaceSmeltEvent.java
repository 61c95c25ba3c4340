// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Has no furnace block or items, unlike Bukkit's.
 */
public class FurnaceSmeltEvent extends Event implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
