// Stand-in server (see README): a plain host for the plug-in, not a Minecraft server.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class StandInWorld implements World {
	public final List<Entity> entities = new ArrayList<>();
	public final List<Object[]> explosions = new ArrayList<>(), particles = new ArrayList<>(), arrows = new ArrayList<>(), drops = new ArrayList<>();
	private final Map<List<Integer>, Material> blocks = new HashMap<>();
	private final StandInServer server;

	StandInWorld(StandInServer server) {
		this.server = server;
	}

	private static List<Integer> position(Location location) {
		return Arrays.asList((int) Math.floor(location.getX()), (int) Math.floor(location.getY()), (int) Math.floor(location.getZ()));
	}

	public void setType(Location location, Material type) {
		blocks.put(position(location), type);
	}

	public Block getBlockAt(Location location) {
		List<Integer> position = position(location);
		return new Block() {
			public Material getType() {
				return blocks.getOrDefault(position, Material.AIR);
			}

			public Location getLocation() {
				return new Location(StandInWorld.this, position.get(0), position.get(1), position.get(2));
			}

			public World getWorld() {
				return StandInWorld.this;
			}
		};
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		StandInEntity.Living entity;
		switch (type) {
		case CREEPER: entity = new StandInEntity.CreeperEntity(); break;
		case BLAZE: entity = new StandInEntity.BlazeEntity(); break;
		case GHAST: entity = new StandInEntity.GhastEntity(); break;
		case PHANTOM: entity = new StandInEntity.PhantomEntity(); break;
		case SKELETON: entity = new StandInEntity.SkeletonEntity(); break;
		case VILLAGER: entity = new StandInEntity.VillagerEntity(); break;
		case ZOMBIE: entity = new StandInEntity.ZombieEntity(); break;
		case SPIDER: entity = new StandInEntity.SpiderEntity(); break;
		// Any other type becomes a plain living entity, whatever its real kind.
		default: entity = new StandInEntity.Living();
		}
		entity.place(type, location);
		CreatureSpawnEvent event = new CreatureSpawnEvent(entity);
		server.callEvent(event);
		if (!event.isCancelled()) {
			entities.add(entity);
		}
		return entity;
	}

	/**
	 * Only records the explosion: no blocks break and nothing is hurt.
	 */
	public boolean createExplosion(Location location, float power) {
		explosions.add(new Object[] {location.clone(), power});
		return true;
	}

	public void spawnParticle(Particle particle, Location location, int count) {
		particles.add(new Object[] {particle, location.clone(), count});
	}

	/**
	 * Records the call and returns an arrow that never joins entities, so getNearbyEntities cannot
	 * find it, and speed and spread have no effect.
	 */
	public Arrow spawnArrow(Location location, Vector direction, float speed, float spread) {
		arrows.add(new Object[] {location.clone(), direction, speed, spread});
		StandInEntity.ArrowEntity arrow = new StandInEntity.ArrowEntity();
		arrow.place(EntityType.ARROW, location);
		return arrow;
	}

	public Item dropItem(Location location, ItemStack item) {
		drops.add(new Object[] {location.clone(), item});
		StandInEntity.ItemEntity dropped = new StandInEntity.ItemEntity();
		dropped.place(EntityType.DROPPED_ITEM, location);
		return dropped;
	}
}
