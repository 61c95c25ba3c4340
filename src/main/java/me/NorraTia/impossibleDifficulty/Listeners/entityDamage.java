/*
 * Toughens three kinds of player damage. Lava and drowning hits are raised to 120 each, while fall
 * damage also brings nausea and its own amount passes unchanged.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class entityDamage implements Listener{
	
	private Main plugin;
	
	public entityDamage(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void DamageEntity(EntityDamageEvent e) {	
		if (e.getCause() == DamageCause.LAVA) {
			if (e.getEntityType() == EntityType.PLAYER) {
			// setDamage replaces the base amount, so any lava hit, however small, becomes 120.
			e.setDamage(120d);
			}
		}

		if (e.getCause() == DamageCause.DROWNING) {
			if (e.getEntityType() == EntityType.PLAYER) {
			e.setDamage(120d);
			}
		}

		if (e.getCause() == DamageCause.FALL) {
			if (e.getEntityType() == EntityType.PLAYER) {
			Player p = (Player)e.getEntity();
			// 1200 ticks is one minute; amplifier 4 is level V.
			p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1200, 4));
			}
		}
}
}
