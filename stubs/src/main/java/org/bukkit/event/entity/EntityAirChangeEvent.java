// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/**
 * Unlike Bukkit's event, this stub defines no HandlerList or getHandlers.
 */
public class EntityAirChangeEvent extends EntityEvent implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	private int amount;

	public EntityAirChangeEvent(Entity what, int amount) {
		super(what);
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}
}
