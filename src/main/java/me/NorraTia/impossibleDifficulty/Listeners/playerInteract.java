/*
 * Punishes clicks in the world: a charged swing at air halves the player's base maximum health,
 * right-clicking a command block resets that base value to the attribute's default, and
 * right-clicking a cake cancels the click, kicks the player and broadcasts it. The constructor
 * registers the listener, so each new instance adds another handler.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class playerInteract implements Listener {

	private Main plugin;
	
	public playerInteract(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void interact(PlayerInteractEvent e) {
		if(e.getAction() == Action.LEFT_CLICK_AIR) {
			Player p = e.getPlayer();
			float attackCooldown = p.getAttackCooldown();
			// The attack cooldown runs from 0 just after a swing to 1 when fully charged, so
			// clicks below 0.11 charge are skipped and spam-clicking does not halve health on
			// every click.
			if(attackCooldown < 0.11) {
				
			}else {
				double mHealth = p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue();
				// Halving compounds: a base of 20 becomes 10, then 5, then 2.5, until the
				// command-block click below restores it.
				double newMHealth = mHealth / 2;
				p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(newMHealth);
			}
		}
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType().equals(Material.COMMAND_BLOCK)) {
			Player p = e.getPlayer();
			p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getDefaultValue());
		}
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType().equals(Material.CAKE)) {
			e.setCancelled(true);
			e.getPlayer().kickPlayer(ChatColor.RED + "That wasn't a potato.");
			e.getPlayer().getServer().broadcastMessage(e.getPlayer().getDisplayName()+" ate a cake");
		}
	}
}
