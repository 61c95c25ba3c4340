/*
 * Lets players consume potatoes and milk buckets but nothing else: any other item is cancelled,
 * the player is kicked with the potato message and a broadcast names the item. Drinking milk goes
 * through but spawns ten creepers at the player's position.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class playerItemConsume implements Listener {

	private Main plugin;
	
	public playerItemConsume(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void playerConsumeItem(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		if(e.getItem().getType().equals(Material.POTATO) || e.getItem().getType().equals(Material.MILK_BUCKET)) {
			
		}else {
			e.setCancelled(true);
			p.kickPlayer(ChatColor.RED + "That wasn't a potato.");
			// The material name is lowercased, so eating GOLDEN_APPLE is announced as "ate a
			// golden_apple".
			p.getServer().broadcastMessage(p.getDisplayName()+" ate a "+e.getItem().getType().name().toLowerCase());
		}
		if(e.getItem().getType().equals(Material.MILK_BUCKET)) {
			Location loc = p.getLocation();
			World w = p.getWorld();
			for(int i = 0; i < 10; i++) {
				w.spawnEntity(loc, EntityType.CREEPER);
			}
		}else {
			return;
		}
	}
}
