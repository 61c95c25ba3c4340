/*
 * Takes over the join announcement: when a player joins, a yellow joined-the-game line is
 * broadcast to the server, the joining player alone receives contact and support lines, and the
 * event's join message is then overwritten.
 */
package me.NorraTia.impossibleDifficulty.credit;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class credit implements Listener {

	private Main plugin;
	
	public credit(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		e.getPlayer().getServer().broadcastMessage(ChatColor.YELLOW + e.getPlayer().getDisplayName() + " joined the game");
		e.getPlayer().sendMessage("");
		e.getPlayer().sendMessage(ChatColor.AQUA + "This server is using a plugin made by ExampleDev.");
		e.getPlayer().sendMessage(ChatColor.AQUA + "If there are any problems, email me (exampledev@mail.example)");
		e.getPlayer().sendMessage(ChatColor.AQUA + "Or get in touch with me on discord (ExampleDev#0000)");
		e.getPlayer().sendMessage("");
		e.getPlayer().sendMessage(ChatColor.GREEN + "If you wish to have access to plugins that");
		e.getPlayer().sendMessage(ChatColor.GREEN + "I make, become a Patreon at");
		e.getPlayer().sendMessage(ChatColor.YELLOW + "https://patreon.example/ExampleDev.");
		
		// This changes only the event's own announcement; the custom broadcast was already sent
		// above.
		e.setJoinMessage("");
	}
}
