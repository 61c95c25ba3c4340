// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event.enchantment;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EnchantItemEvent extends Event implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	private final Player enchanter;

	/**
	 * Bukkit's constructor also takes the table, item and enchantments.
	 */
	public EnchantItemEvent(Player enchanter) {
		this.enchanter = enchanter;
	}

	public Player getEnchanter() {
		return enchanter;
	}
}
