// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;

public class EntityShootBowEvent extends EntityEvent implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	private Entity projectile;
	private final float force;

	/**
	 * Bukkit's constructor also takes the bow item.
	 */
	public EntityShootBowEvent(LivingEntity shooter, Entity projectile, float force) {
		super(shooter);
		this.projectile = projectile;
		this.force = force;
	}

	public LivingEntity getEntity() {
		return (LivingEntity) entity;
	}

	public float getForce() {
		return force;
	}

	public Entity getProjectile() {
		return projectile;
	}

	public void setProjectile(Entity projectile) {
		this.projectile = projectile;
	}
}
