/*
 * Halves every experience gain before it is applied, and the constructor registers the listener
 * with the plugin manager. Java division truncates toward zero, so a negative amount such as -3
 * becomes -1.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;

public class playerExpChange implements Listener {

	private Main plugin;
	
	public playerExpChange(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void expChange(PlayerExpChangeEvent e) {
		// Experience gained is halved. Integer division drops the remainder, so an orb worth 1
		// gives nothing.
		e.setAmount(e.getAmount() / 2);
	}
}
