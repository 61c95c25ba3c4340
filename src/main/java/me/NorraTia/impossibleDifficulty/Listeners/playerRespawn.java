/*
 * Sends every respawn to the spawn point of the world the respawn was headed for. The world is
 * kept and the chosen coordinates are dropped, so a request for (100, 70, 100) ends at that
 * world's spawn. Constructing the listener registers it.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class playerRespawn implements Listener {

	private Main plugin;
	
	public playerRespawn(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void respawn(PlayerRespawnEvent e) {
		// Beds and respawn anchors are ignored: the player always respawns at the spawn of the
		// world the respawn would have been in.
		World w = e.getRespawnLocation().getWorld();
		e.setRespawnLocation(w.getSpawnLocation());
	}
}
