/*
 * Makes each arrow a player picks up set off an explosion of power 8 at that player's location.
 * The event is not cancelled, so the pickup itself still happens.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupArrowEvent;

public class playerPickupArrow implements Listener {

	private Main plugin;
	
	public playerPickupArrow(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void pickupArrow(PlayerPickupArrowEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		World w = p.getWorld();
		w.createExplosion(loc, 8);
	}
}
