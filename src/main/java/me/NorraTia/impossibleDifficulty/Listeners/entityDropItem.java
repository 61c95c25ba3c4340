/*
 * Stops piglins from dropping items on their own: any drop event whose entity is a piglin is
 * cancelled, so the item stays with it.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDropItemEvent;

public class entityDropItem implements Listener{

	private Main plugin;
	
	public entityDropItem(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void entityItemDrop(EntityDropItemEvent e) {
		// Other entities pass through unchanged.
		if (e.getEntityType() == EntityType.PIGLIN) {
		e.setCancelled(true);
		}
	}
	
}
