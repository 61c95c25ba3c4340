/*
 * Makes player archery inaccurate. Each bow shot by a player is replaced with a new arrow fired
 * one block higher, along a direction pushed off by a random whole-number offset on each axis.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.util.Vector;

public class entityShootBow implements Listener{

	private Main plugin;
	
	public entityShootBow(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void EntityBowShoot(EntityShootBowEvent e) {
		if (e.getEntityType() == EntityType.PLAYER) {
			Player p = (Player) e.getEntity();
			
			Location loc = p.getLocation();
			loc.setY(loc.getY()+1);
			World w = p.getWorld();
			// getDirection gives a unit vector, so offsets of up to 2 per axis swing the shot far
			// off course; for example, (0,0,1) plus (2,-1,0) gives (2,-1,1).
			Vector d = loc.getDirection();
	
			int maxX = 2;
			int minX = -2;
			// rangeX is 5, and Math.random() is below 1, so randX spans -2 to 2 inclusive. Y and Z
			// work the same way.
			int rangeX = maxX - minX + 1;
			int randX = (int)(Math.random() * rangeX) + minX;
			int maxZ = 2;
			int minZ = -2;
			int rangeZ = maxZ - minZ + 1;
			int randZ = (int)(Math.random() * rangeZ) + minZ;
			int maxY = 2;
			int minY = -2;
			int rangeY = maxY - minY + 1;
			int randY = (int)(Math.random() * rangeY) + minY;
			
			d.add(new Vector(randX, randY, randZ));
			
			e.setProjectile(null);
			// Keeps the draw force of the original shot; 12 is the spread, which scatters the
			// arrow further.
			w.spawnArrow(loc, d, e.getForce(), 12F);				
		}
}
}
