// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_MAX_HEALTH
}
