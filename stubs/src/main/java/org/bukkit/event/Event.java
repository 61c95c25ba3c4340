// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.event;

/**
 * Bukkit's Event also requires getHandlers.
 */
public abstract class Event {
}
