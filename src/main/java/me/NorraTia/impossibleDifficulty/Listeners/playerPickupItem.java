/*
 * Deals damage equal to half of a player's base maximum health whenever that player picks up an
 * item; pickups by other entities are ignored.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;

public class playerPickupItem implements Listener {

	private Main plugin;
	
	public playerPickupItem(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void itemPickup(EntityPickupItemEvent e) {
		if(e.getEntityType() == EntityType.PLAYER) {
			Player p = (Player) e.getEntity();
			double maxHealth = p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue();
			// A base of 20 gives 10 damage; after one air-swing halving the base is 10 and each
			// pickup deals 5.
			double damage = maxHealth / 2;
			p.damage(damage);
			
		}
	}
}
