// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDropItemEvent extends EntityEvent implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	/**
	 * Bukkit's constructor also takes the dropped item.
	 */
	public EntityDropItemEvent(Entity entity) {
		super(entity);
	}
}
