// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends BlockEvent implements Cancellable {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	/**
	 * Bukkit's constructor also takes the breaking player.
	 */
	public BlockBreakEvent(Block theBlock) {
		super(theBlock);
	}
}
