// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta() {
		private final Map<Enchantment, Integer> enchants = new HashMap<>();
		private final Set<ItemFlag> flags = new HashSet<>();
		private boolean unbreakable;
		private String displayName;

		// The level limit is never checked here, unlike Bukkit when the flag is false.
		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			return enchants.put(enchantment, level) == null;
		}

		public int getEnchantLevel(Enchantment enchantment) {
			return enchants.getOrDefault(enchantment, 0);
		}

		public void addItemFlags(ItemFlag... itemFlags) {
			for (ItemFlag flag : itemFlags) {
				flags.add(flag);
			}
		}

		public void setUnbreakable(boolean unbreakable) {
			this.unbreakable = unbreakable;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}
	};

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Returns the live meta, not a copy as Bukkit does, so edits apply at once.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}
}
