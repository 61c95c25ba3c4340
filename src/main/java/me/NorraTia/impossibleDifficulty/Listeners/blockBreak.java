/*
 * Spawns a silverfish at every broken block without cancelling the break. The constructor stores
 * the plugin and registers this listener, so creating an instance switches the rule on, and each
 * extra instance adds another silverfish per break.
 */
package me.NorraTia.impossibleDifficulty.Listeners;

import me.NorraTia.impossibleDifficulty.Main;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class blockBreak implements Listener {

	private Main plugin;
	
	public blockBreak(Main plugin) {
		this.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void breakBlock(BlockBreakEvent e) {
		// Every broken block lets a silverfish out where it stood. The event is not cancelled, so
		// the block still breaks and drops as usual.
		Block b = e.getBlock();
		b.getWorld().spawnEntity(b.getLocation(), EntityType.SILVERFISH);
	}
}
