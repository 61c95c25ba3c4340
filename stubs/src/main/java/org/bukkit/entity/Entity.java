// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	EntityType getType();

	List<Entity> getNearbyEntities(double x, double y, double z);
}
