/*
 * Punishes enchanting: whenever a player enchants an item, the handler deals 120 damage to that
 * player.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;

public class enchantItem implements Listener {
	
	private Main plugin;
	
	public enchantItem(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);

	}
	
	@EventHandler
	public void enchant(EnchantItemEvent e) {
		Player p = e.getEnchanter();
		
		// 120 is six times the default maximum health of 20.
		p.damage(120);
	}

}
