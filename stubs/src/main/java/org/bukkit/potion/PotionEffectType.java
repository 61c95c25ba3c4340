// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.potion;

public enum PotionEffectType {
	CONFUSION, FIRE_RESISTANCE, INCREASE_DAMAGE, INVISIBILITY, LEVITATION, POISON
}
