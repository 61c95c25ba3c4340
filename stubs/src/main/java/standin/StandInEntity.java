// Stand-in server (see README): a plain host for the plug-in, not a Minecraft server.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInEntity implements Entity {
	private EntityType type;
	private Location location;

	void place(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public EntityType getType() {
		return type;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		// Searches only the world's entity list, which arrows and dropped items never join, and
		// needs the world to be a StandInWorld.
		for (Entity other : ((StandInWorld) getWorld()).entities) {
			Location at = other.getLocation();
			if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
				nearby.add(other);
			}
		}
		return nearby;
	}

	public static class Living extends StandInEntity implements LivingEntity {
		private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
		private final Equipment equipment = new Equipment();
		private double health = 20;
		private final AttributeInstance maxHealth = new AttributeInstance() {
			private double base = 20;

			public double getBaseValue() {
				return base;
			}

			public void setBaseValue(double value) {
				base = value;
			}

			public double getDefaultValue() {
				return 20;
			}
		};

		public boolean addPotionEffect(PotionEffect effect) {
			effects.put(effect.getType(), effect);
			return true;
		}

		public Collection<PotionEffect> getActivePotionEffects() {
			return new ArrayList<>(effects.values());
		}

		public EntityEquipment getEquipment() {
			return equipment;
		}

		/**
		 * Only lowers health, floored at 0, with no armour, death or damage events as Bukkit has.
		 */
		public void damage(double amount) {
			health = Math.max(0, health - amount);
		}

		public double getHealth() {
			return health;
		}

		/**
		 * The argument is ignored: every attribute gives the same max-health instance, whereas
		 * Bukkit keeps one per attribute.
		 */
		public AttributeInstance getAttribute(Attribute attribute) {
			return maxHealth;
		}
	}

	static class CreeperEntity extends Living implements Creeper {
		private boolean powered;

		public boolean isPowered() {
			return powered;
		}

		public void setPowered(boolean value) {
			powered = value;
		}
	}

	static class BlazeEntity extends Living implements Blaze {
	}

	static class GhastEntity extends Living implements Ghast {
	}

	static class PhantomEntity extends Living implements Phantom {
	}

	static class SkeletonEntity extends Living implements Skeleton {
	}

	static class VillagerEntity extends Living implements Villager {
	}

	static class ZombieEntity extends Living implements Zombie {
	}

	static class SpiderEntity extends Living implements Spider {
	}

	static class ArrowEntity extends StandInEntity implements Arrow {
	}

	static class ItemEntity extends StandInEntity implements Item {
	}

	static class Equipment implements EntityEquipment {
		private ItemStack mainHand, helmet, chestplate, leggings, boots;
		private float mainHandChance = 1, helmetChance = 1, chestplateChance = 1, leggingsChance = 1, bootsChance = 1;

		public ItemStack getItemInMainHand() {
			return mainHand;
		}

		public void setItemInMainHand(ItemStack item) {
			mainHand = item;
		}

		public ItemStack getHelmet() {
			return helmet;
		}

		public void setHelmet(ItemStack helmet) {
			this.helmet = helmet;
		}

		public void setChestplate(ItemStack chestplate) {
			this.chestplate = chestplate;
		}

		public void setLeggings(ItemStack leggings) {
			this.leggings = leggings;
		}

		public void setBoots(ItemStack boots) {
			this.boots = boots;
		}

		public float getItemInMainHandDropChance() {
			return mainHandChance;
		}

		public void setItemInMainHandDropChance(float chance) {
			mainHandChance = chance;
		}

		public float getHelmetDropChance() {
			return helmetChance;
		}

		public void setHelmetDropChance(float chance) {
			helmetChance = chance;
		}

		public void setChestplateDropChance(float chance) {
			chestplateChance = chance;
		}

		public void setLeggingsDropChance(float chance) {
			leggingsChance = chance;
		}

		public void setBootsDropChance(float chance) {
			bootsChance = chance;
		}
	}
}
