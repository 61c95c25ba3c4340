// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
