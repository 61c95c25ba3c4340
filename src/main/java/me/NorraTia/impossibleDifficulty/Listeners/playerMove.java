/*
 * Runs on every movement event and applies several hazards in turn: a rare phantom spawn,
 * levitation on flowers, poison on grass, and a reaction to spiders near the player. Move events
 * fire constantly, so each check can trigger again on the next event while its condition holds.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import java.util.List;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Spider;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class playerMove implements Listener {

	private Main plugin;
	
	public playerMove(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void movePlayer(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		World w = p.getWorld();
		
		//1 in 10000 chance to spawn a phantom
		int max = 10000;
		int min = 1;
		int range = max - min + 1;
		// Math.random() is in [0,1), so the product is below 10000, the cast gives 0 to 9999 and
		// adding min yields 1 to 10000, of which just the value 1 spawns.
		int rand = (int)(Math.random() * range) + min;
		if(rand == 1) {
			w.spawnEntity(loc, EntityType.PHANTOM);
		}
		
		//Levitate when stepping on dandelion or poppy
		if(loc.getBlock().getType().equals(Material.DANDELION) || loc.getBlock().getType().equals(Material.POPPY)) {
			// Durations are in ticks, so 600 is 30 seconds and the poison's 200 is 10 seconds;
			// amplifier 1 is effect level II.
			int duration = 600;
			int amplifier = 1;
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, duration, amplifier));
		}
		//Poisoned when stepping on grass
		if(loc.getBlock().getType().equals(Material.GRASS)) {
			int duration = 200;
			int amplifier = 1;
			p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, duration, amplifier));
		}
		
		// Half-sizes of 10 search a 20-block box centred on the player.
		List<Entity> nbEntities = p.getNearbyEntities(10.00, 10.00, 10.00);
		for(Entity en : nbEntities) {
			if(en instanceof Spider) {
				Spider s = (Spider) en;
				Location sloc = s.getLocation();
				World sw = s.getWorld();
				sw.spawnParticle(Particle.ASH, sloc, 10);
				for(int i = 0; i < 15; i++) {
					sw.spawnEntity(sloc, EntityType.PILLAGER);
				}
				
				// The 100-block shift along X changes sloc in place, after the pillagers have
				// spawned.
				sloc.setX(sloc.getX() + 100.00);
				// Moving the spider 100 blocks puts it outside the search box, so later move
				// events stop finding it unless the player gets close again.
				s.teleport(sloc);
			}
		}
	}
}
