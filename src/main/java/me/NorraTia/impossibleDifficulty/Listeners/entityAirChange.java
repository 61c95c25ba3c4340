/*
 * Makes players lose air faster: when a player's new air value lands on 299, 199 or 99, it is cut
 * by a further 99.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityAirChangeEvent;

public class entityAirChange implements Listener {

	private Main plugin;

	public entityAirChange(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void entitychangeair(EntityAirChangeEvent e) {		
		
		if (e.getEntityType() == EntityType.PLAYER) {
			Player p = (Player) e.getEntity();
			
					// For example, 299 becomes 200. The next check then sees 200, not 199, so one
					// event makes at most one jump.
					if (e.getAmount() == 299) {
					e.setAmount(e.getAmount() - 99);
				}
					if (e.getAmount() == 199) {
						e.setAmount(e.getAmount() - 99);
					}
					if (e.getAmount() == 99) {
						e.setAmount(e.getAmount() - 99);
					}
				}
		}
}
