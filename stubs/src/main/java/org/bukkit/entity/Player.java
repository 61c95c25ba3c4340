// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.entity;

import org.bukkit.Server;

public interface Player extends HumanEntity {
	String getDisplayName();

	void sendMessage(String message);

	Server getServer();

	void kickPlayer(String message);
}
