// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	int broadcastMessage(String message);

	PluginManager getPluginManager();
}
