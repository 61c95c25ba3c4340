/*
 * Slows smelting: every smelt is cancelled except every 450th, counted by a single counter on the
 * plugin that all furnaces share.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceSmeltEvent;

public class furnaceSmelt implements Listener{

	private Main plugin;
	
	public furnaceSmelt(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void smeltFurnace(FurnaceSmeltEvent e) {			
		
		e.setCancelled(true);
		
		plugin.smeltCount++;
		
		// Counts 1 to 449 stay cancelled; at 450 the smelt goes through and the count restarts at
		// 0.
		if (plugin.smeltCount == 450) {
			e.setCancelled(false);
			plugin.smeltCount = 0;
		}
	}
	
}
