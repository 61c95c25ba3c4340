// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	/**
	 * Carries no from or to location, unlike Bukkit's event.
	 */
	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
