// Stand-in of the Bukkit API (see README), not the real one.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
}
