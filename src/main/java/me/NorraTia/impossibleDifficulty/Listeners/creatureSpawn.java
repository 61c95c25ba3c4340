/*
 * Reworks mobs as they spawn. One handler takes every creature spawn event, reads the entity type
 * once, and runs the one branch that matches it. Some branches change the new mob in place: a
 * charged creeper, long invisibility, strength and fire resistance, or full enchanted netherite
 * gear. Others cancel the spawn and put a hostile mob at the same spot, or cancel it outright. The
 * constructor registers the listener, so building the object is all the setup it needs.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class creatureSpawn implements Listener {

	private Main plugin;

	/**
	 * Registering here means each new instance handles events at once; constructing a second one
	 * would register it again and run the handler twice per spawn.
	 */
	public creatureSpawn(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);

	}

	@EventHandler
	public void spawn(CreatureSpawnEvent e) {
		// Read once and compared with == against single constants, so for any spawn at most one of
		// the if blocks below matches, even though they are not chained with else.
		EntityType ET = e.getEntityType();
		
		//Creeper
		if (ET == EntityType.CREEPER) {
			Creeper c = (Creeper) e.getEntity();
			
			// Sets the charged flag at spawn, so every creeper starts with the larger powered
			// explosion.
			c.setPowered(true);
		}
		
		//Blaze
		if (ET == EntityType.BLAZE) {
			Blaze b = (Blaze) e.getEntity();
			
			// Duration is in ticks: 1000000 ticks at 20 per second is about 13.9 hours. Amplifier
			// 1 is level II.
			b.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 1));
		}
		
		//Ghast
		if (ET == EntityType.GHAST) {
			Ghast g = (Ghast) e.getEntity();
			
			g.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 1));
		}
		
		//Enderman
		if (ET == EntityType.ENDERMAN) {
			// No cast is needed here because the event already returns a living entity, which has
			// addPotionEffect.
			e.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 1));
		}
		
		//Villager
		if (ET == EntityType.VILLAGER) {
			Villager v = (Villager) e.getEntity();
			Location loc = v.getLocation();
			World w = v.getWorld();
			// Cancelling stops the villager from appearing, and a vindicator is spawned at its
			// location instead. If that spawn raises this event again, VINDICATOR matches no
			// branch, so it is left as it is.
			e.setCancelled(true);
			w.spawnEntity(loc, EntityType.VINDICATOR);
		}
		
		//Iron Golem
		if (ET == EntityType.IRON_GOLEM) {
			// Cancelled whatever the spawn reason, so natural and player-built golems are both
			// blocked by this handler.
			e.setCancelled(true);
		}
		
		//Other passive
		if ((ET == EntityType.CHICKEN) || (ET == EntityType.COD) || (ET == EntityType.COW) || (ET == EntityType.MUSHROOM_COW) || (ET == EntityType.PIG) || (ET == EntityType.RABBIT) || (ET == EntityType.SALMON) || (ET == EntityType.SHEEP)) {
			Entity e2 = e.getEntity();
			Location loc = e2.getLocation();
			World w = e2.getWorld();
			e.setCancelled(true);
			w.spawnEntity(loc, EntityType.RAVAGER);
		}
		
		//Phantom
		if (ET == EntityType.PHANTOM) {
			Phantom p = (Phantom) e.getEntity();
			
			// Fire resistance blocks fire damage, so burning in daylight does not hurt it.
			// Amplifier 25 on the next line is Strength level 26, which adds greatly to its
			// attack.
			p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1000000, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1000000, 25));
		}
		
		//Skeleton
		if (ET == EntityType.SKELETON) {
			Skeleton s = (Skeleton) e.getEntity();
			// Equipment is changed in place; each slot set below replaces whatever the skeleton
			// spawned with.
			EntityEquipment eq = s.getEquipment();
			
			//Give item
			ItemStack bow = new ItemStack(Material.BOW);
			// ItemMeta is a copy: the enchants, flags and name set on it take effect only when
			// setItemMeta writes it back to the bow.
			ItemMeta bMeta= bow.getItemMeta();
			
			//Add enchants
			bMeta.addEnchant(Enchantment.ARROW_DAMAGE, 20, true);
			// As on the line above, the third argument true lifts the normal level cap, which lets
			// power 20 and punch 15 be stored.
			bMeta.addEnchant(Enchantment.ARROW_FIRE, 1, true);
			bMeta.addEnchant(Enchantment.ARROW_KNOCKBACK, 15, true);
			// Hides the enchantment list from the tooltip; the enchants still apply.
			bMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			bMeta.setUnbreakable(true);
			bMeta.setDisplayName("You are not supposed to have this item");
			bow.setItemMeta(bMeta);
			
			//Set bow
			eq.setItemInMainHand(bow);
			// A drop chance of 0 means the bow is not dropped when the skeleton dies, even with
			// looting, so players cannot collect it.
			eq.setItemInMainHandDropChance(0f);
			
			//Make helmet
			ItemStack hel = new ItemStack(Material.NETHERITE_HELMET);
			// The helmet and the three pieces after it are built the same way: five protection
			// enchants at level 10, hidden, unbreakable, named, then equipped with drop chance 0.
			ItemMeta hMeta= hel.getItemMeta();
			
			//Add enchants
			hMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			hMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			hMeta.setUnbreakable(true);
			hMeta.setDisplayName("You are not supposed to have this item");
			hel.setItemMeta(hMeta);
			
			//Set Helmet
			eq.setHelmet(hel);
			eq.setHelmetDropChance(0f);

			//Make Chestplate
			ItemStack che = new ItemStack(Material.NETHERITE_CHESTPLATE);
			ItemMeta cMeta= che.getItemMeta();
						
			//Add enchant
			cMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			cMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			cMeta.setUnbreakable(true);
			cMeta.setDisplayName("You are not supposed to have this item");
			che.setItemMeta(cMeta);
					
			//Set Chestplate
			eq.setChestplate(che);
			eq.setChestplateDropChance(0f);
			
			//Make leggings
			ItemStack leg = new ItemStack(Material.NETHERITE_LEGGINGS);
			ItemMeta lMeta= leg.getItemMeta();
						
			//Add enchant
			lMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			lMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			lMeta.setUnbreakable(true);
			lMeta.setDisplayName("You are not supposed to have this item");
			leg.setItemMeta(lMeta);
					
			//Set leggings
			eq.setLeggings(leg);
			eq.setLeggingsDropChance(0f);
			
			//Make boots
			ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
			ItemMeta boMeta= boots.getItemMeta();
			
			//Add enchant
			boMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			boMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			boMeta.setUnbreakable(true);
			boMeta.setDisplayName("You are not supposed to have this item");
			boots.setItemMeta(boMeta);
				
			//Set boots
			eq.setBoots(boots);
			eq.setBootsDropChance(0f);
		}
		
		//Zombie
		if (ET == EntityType.ZOMBIE) {
			Zombie z = (Zombie) e.getEntity();
			// Same in-place equipment change as the skeleton branch, with an axe instead of a bow.
			EntityEquipment eq = z.getEquipment();
			
			//Give item
			ItemStack axe = new ItemStack(Material.NETHERITE_AXE);
			// The axe follows the bow's pattern: DAMAGE_ALL at 20 past its cap, then hidden
			// enchants, unbreakable, a name, and the meta written back before equipping.
			ItemMeta axMeta= axe.getItemMeta();
			
			//Add enchants
			axMeta.addEnchant(Enchantment.DAMAGE_ALL, 20, true);
			axMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			axMeta.setUnbreakable(true);
			axMeta.setDisplayName("You are not supposed to have this item");
			axe.setItemMeta(axMeta);
			
			//Set axe
			eq.setItemInMainHand(axe);
			eq.setItemInMainHandDropChance(0f);
			
			//Make helmet
			ItemStack hel = new ItemStack(Material.NETHERITE_HELMET);
			// This armour set is identical to the skeleton's, so a change to one set must be
			// copied to the other to keep both mobs matched.
			ItemMeta hMeta= hel.getItemMeta();
			
			//Add enchants
			hMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			hMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			hMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			hMeta.setUnbreakable(true);
			hMeta.setDisplayName("You are not supposed to have this item");
			hel.setItemMeta(hMeta);
			
			//Set Helmet
			eq.setHelmet(hel);
			eq.setHelmetDropChance(0f);

			//Make Chestplate
			ItemStack che = new ItemStack(Material.NETHERITE_CHESTPLATE);
			ItemMeta cMeta= che.getItemMeta();
						
			//Add enchant
			cMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			cMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			cMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			cMeta.setUnbreakable(true);
			cMeta.setDisplayName("You are not supposed to have this item");
			che.setItemMeta(cMeta);
					
			//Set Chestplate
			eq.setChestplate(che);
			eq.setChestplateDropChance(0f);
			
			//Make leggings
			ItemStack leg = new ItemStack(Material.NETHERITE_LEGGINGS);
			ItemMeta lMeta= leg.getItemMeta();
						
			//Add enchant
			lMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			lMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			lMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			lMeta.setUnbreakable(true);
			lMeta.setDisplayName("You are not supposed to have this item");
			leg.setItemMeta(lMeta);
					
			//Set leggings
			eq.setLeggings(leg);
			eq.setLeggingsDropChance(0f);
			
			//Make boots
			ItemStack boots = new ItemStack(Material.NETHERITE_BOOTS);
			ItemMeta boMeta= boots.getItemMeta();
			
			//Add enchant
			boMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
			boMeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
			boMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			boMeta.setUnbreakable(true);
			boMeta.setDisplayName("You are not supposed to have this item");
			boots.setItemMeta(boMeta);
				
			//Set boots
			eq.setBoots(boots);
			eq.setBootsDropChance(0f);
		}
}
}
