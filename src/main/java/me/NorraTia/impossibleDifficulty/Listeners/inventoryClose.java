/*
 * Deals 2 damage to whoever closes an inventory, through the HumanEntity the event returns.
 * Building the object registers it, so one instance means one heart per close.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class inventoryClose implements Listener {

	private Main plugin;
	
	public inventoryClose(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void closeInventory(InventoryCloseEvent e) {
		// Closing any inventory costs one heart, which is 2 points of health.
		e.getPlayer().damage(2);
	}
}
