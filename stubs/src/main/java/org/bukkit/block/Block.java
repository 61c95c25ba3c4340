// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
	Material getType();

	Location getLocation();

	World getWorld();
}
