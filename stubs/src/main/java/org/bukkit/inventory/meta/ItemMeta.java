// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {
	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

	int getEnchantLevel(Enchantment enchantment);

	void addItemFlags(ItemFlag... itemFlags);

	void setUnbreakable(boolean unbreakable);

	void setDisplayName(String name);
}
