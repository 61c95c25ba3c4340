/*
 * Plugin entry point. On enable it builds each listener with itself as the argument, and each
 * listener's constructor registers that object, so construction is the whole setup. It also holds
 * the smelt counter that the furnace listener reads and writes.
 */
package me.NorraTia.impossibleDifficulty;

import me.NorraTia.impossibleDifficulty.Listeners.blockBreak;
import me.NorraTia.impossibleDifficulty.Listeners.creatureSpawn;
import me.NorraTia.impossibleDifficulty.Listeners.enchantItem;
import me.NorraTia.impossibleDifficulty.Listeners.entityAirChange;
import me.NorraTia.impossibleDifficulty.Listeners.entityDamage;
import me.NorraTia.impossibleDifficulty.Listeners.entityDeath;
import me.NorraTia.impossibleDifficulty.Listeners.entityDropItem;
import me.NorraTia.impossibleDifficulty.Listeners.entityShootBow;
import me.NorraTia.impossibleDifficulty.Listeners.furnaceSmelt;
import me.NorraTia.impossibleDifficulty.Listeners.inventoryClose;
import me.NorraTia.impossibleDifficulty.Listeners.playerExpChange;
import me.NorraTia.impossibleDifficulty.Listeners.playerInteract;
import me.NorraTia.impossibleDifficulty.Listeners.playerItemConsume;
import me.NorraTia.impossibleDifficulty.Listeners.playerMove;
import me.NorraTia.impossibleDifficulty.Listeners.playerPickupArrow;
import me.NorraTia.impossibleDifficulty.Listeners.playerPickupItem;
import me.NorraTia.impossibleDifficulty.Listeners.playerRespawn;
import me.NorraTia.impossibleDifficulty.credit.credit;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Public and mutable so the furnace listener can count smelts here, across all furnaces. It
	 * starts at 0 each time the plugin object is created.
	 */
	public int smeltCount = 0;
	
	/**
	 * The listeners are not kept in fields; once registered, the plugin manager holds them, so
	 * they keep receiving events.
	 */
	public void onEnable() {
		new blockBreak(this);
		new creatureSpawn(this);
		new enchantItem(this);
		new entityAirChange(this);
		new entityDamage(this);
		new entityDeath(this);
		new entityDropItem(this);
		new entityShootBow(this);
		new furnaceSmelt(this);
		new inventoryClose(this);
		new playerExpChange(this);
		new playerInteract(this);
		new playerItemConsume(this);
		new playerMove(this);
		new playerPickupArrow(this);
		new playerPickupItem(this);
		new playerRespawn(this);
		new credit(this);
	}
	
}
