/*
 * Replaces a hoglin's loot: its normal drops are emptied, and a single pufferfish is dropped where
 * it died.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import java.util.List;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class entityDeath implements Listener {

	private Main plugin;

	public entityDeath(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
		
	}

	@EventHandler
	public void edeath(EntityDeathEvent e) {

		if (e.getEntityType() == EntityType.HOGLIN) {
			List<ItemStack> drops = e.getDrops();
			
			for (ItemStack is : drops) {
			// Setting each stack to zero empties it in place without removing it from the list, so
			// the loop never changes the list it walks.
			is.setAmount(0);
			}
			
			e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), new ItemStack(Material.PUFFERFISH));
			return;
		}	
}
}
