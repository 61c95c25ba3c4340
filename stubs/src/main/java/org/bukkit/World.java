// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public interface World {
	Entity spawnEntity(Location location, EntityType type);

	boolean createExplosion(Location location, float power);

	void spawnParticle(Particle particle, Location location, int count);

	Arrow spawnArrow(Location location, Vector direction, float speed, float spread);

	Item dropItem(Location location, ItemStack item);

	Location getSpawnLocation();

	Block getBlockAt(Location location);
}
