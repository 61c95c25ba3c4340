// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
	boolean addPotionEffect(PotionEffect effect);

	Collection<PotionEffect> getActivePotionEffects();

	EntityEquipment getEquipment();

	void damage(double amount);

	double getHealth();

	AttributeInstance getAttribute(Attribute attribute);
}
