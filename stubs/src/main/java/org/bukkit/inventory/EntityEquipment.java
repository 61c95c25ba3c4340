// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.inventory;

/**
 * Chestplate, leggings and boots lack getters here, unlike Bukkit's interface.
 */
public interface EntityEquipment {
	ItemStack getItemInMainHand();

	void setItemInMainHand(ItemStack item);

	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);

	float getItemInMainHandDropChance();

	void setItemInMainHandDropChance(float chance);

	float getHelmetDropChance();

	void setHelmetDropChance(float chance);

	void setChestplateDropChance(float chance);

	void setLeggingsDropChance(float chance);

	void setBootsDropChance(float chance);
}
