/*
 * Runs the plugin end to end. Each test gets a fresh StandInServer that loads the plugin from the
 * test class loader, plus its world and a joined player named Alice. Tests then build Bukkit
 * events by hand, pass them through callEvent, and check the event's own fields or what the
 * server, world and players recorded. The helpers return the fired event, count entities in the
 * world list, and look up an entity's active effects.
 */
package me.NorraTia.impossibleDifficulty;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityAirChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityDropItemEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupArrowEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.StandInWorld;

class RulesTest {
	/**
	 * These are recreated before every test, so no entity, message or player carries over between
	 * tests through these fields.
	 */
	private StandInServer server;
	private StandInWorld world;
	private StandInPlayer alice;

	/**
	 * load runs before join so that Alice's join already passes through the plugin's listeners.
	 * The join test counts the nine messages she received then.
	 */
	@BeforeEach
	void start() throws Exception {
		server = new StandInServer();
		server.load(getClass().getClassLoader());
		world = server.world;
		alice = server.join("Alice");
	}

	/**
	 * Returns the same event so a test can fire it and, in one expression, read what handlers set
	 * on it, such as the cancelled flag, an amount or a projectile.
	 */
	private <T extends Event> T fire(T event) {
		server.callEvent(event);
		return event;
	}

	private LivingEntity spawn(EntityType type, Location at) {
		return (LivingEntity) world.spawnEntity(at, type);
	}

	/**
	 * Counts entities of one type in world.entities; an entity that is no longer in that list is
	 * not counted.
	 */
	private long count(EntityType type) {
		return world.entities.stream().filter(e -> e.getType() == type).count();
	}

	/**
	 * Gives the first active effect of the type, or null when there is none.
	 */
	private PotionEffect effect(LivingEntity entity, PotionEffectType type) {
		return entity.getActivePotionEffects().stream().filter(p -> p.getType() == type).findFirst().orElse(null);
	}

	/**
	 * When the effect is missing, fails with the effect type's name as the message, before its
	 * duration in ticks and its amplifier are compared.
	 */
	private void assertEffect(LivingEntity entity, PotionEffectType type, int duration, int amplifier) {
		PotionEffect effect = effect(entity, type);
		assertNotNull(effect, type.name());
		assertEquals(duration, effect.getDuration());
		assertEquals(amplifier, effect.getAmplifier());
	}

	/**
	 * Eighteen is the number of listener registrations the server recorded while loading. It must
	 * change whenever a listener is added to the plugin or removed from it.
	 */
	@Test
	void pluginLoadsByPluginYmlAndRegistersEveryListener() {
		assertTrue(server.plugin instanceof Main);
		assertEquals(18, server.listeners.size());
	}

	/**
	 * After Bob joins, Alice has 10 messages: the 9 from her own join, plus Bob's join line at
	 * index 9, so the welcome goes only to the newcomer. Bob's 9 messages start with the join line
	 * at index 0, followed by the welcome block at indexes 1 to 8, with blank lines at 1 and 5.
	 */
	@Test
	void joinAnnouncesOnceAndWelcomesOnlyTheNewPlayer() {
		StandInPlayer bob = server.join("Bob");
		String joined = ChatColor.YELLOW + "Bob joined the game";
		assertEquals(joined, alice.messages.get(9));
		assertEquals(10, alice.messages.size());
		assertEquals(joined, bob.messages.get(0));
		assertEquals("", bob.messages.get(1));
		assertEquals(ChatColor.AQUA + "This server is using a plugin made by ExampleDev.", bob.messages.get(2));
		assertEquals("", bob.messages.get(5));
		assertEquals(9, bob.messages.size());
	}

	/**
	 * Two full rounds show the count wraps: calls 1 to 449 are cancelled and the 450th passes,
	 * then the same happens again. Every event is a new FurnaceSmeltEvent with no furnace
	 * attached, so the count cannot be kept per furnace.
	 */
	@Test
	void onlyEach450thSmeltGoesThroughAcrossAllFurnaces() {
		for (int round = 0; round < 2; round++) {
			for (int i = 1; i < 450; i++) {
				assertTrue(fire(new FurnaceSmeltEvent()).isCancelled());
			}
			assertFalse(fire(new FurnaceSmeltEvent()).isCancelled());
		}
	}

	/**
	 * Alice starts at 20 health, as the pickup and inventory tests show, so 120 damage leaves 0
	 * while the enchant itself is not cancelled.
	 */
	@Test
	void enchantingCosts120DamageButGoesThrough() {
		assertFalse(fire(new EnchantItemEvent(alice)).isCancelled());
		assertEquals(0, alice.getHealth());
	}

	/**
	 * Eating an apple is cancelled, kicks Alice with the red message and removes her from the
	 * online list. Bob's last message is the broadcast, worded "a apple" exactly. Zero creepers
	 * separates this case from the milk rule.
	 */
	@Test
	void onlyPotatoAndMilkMayBeEaten() {
		StandInPlayer bob = server.join("Bob");
		assertFalse(fire(new PlayerItemConsumeEvent(alice, new ItemStack(Material.POTATO))).isCancelled());
		assertTrue(fire(new PlayerItemConsumeEvent(alice, new ItemStack(Material.APPLE))).isCancelled());
		assertEquals(ChatColor.RED + "That wasn't a potato.", alice.kickReason);
		assertFalse(server.online.contains(alice));
		assertEquals("Alice ate a apple", bob.messages.get(bob.messages.size() - 1));
		assertEquals(0, count(EntityType.CREEPER));
	}

	/**
	 * Milk is neither cancelled nor kicked, but ten creepers appear. The loop checks only Creeper
	 * instances, so Alice and any other entity in the list is skipped.
	 */
	@Test
	void milkPassesButSpawnsTenPoweredCreepers() {
		assertFalse(fire(new PlayerItemConsumeEvent(alice, new ItemStack(Material.MILK_BUCKET))).isCancelled());
		assertNull(alice.kickReason);
		assertEquals(10, count(EntityType.CREEPER));
		for (Entity creeper : world.entities) {
			if (creeper instanceof Creeper) {
				assertTrue(((Creeper) creeper).isPowered());
				assertEquals(0, creeper.getLocation().getX());
			}
		}
	}

	/**
	 * Each pair is {air in, air out}: 299 drops to 200, 199 to 100 and 99 to 0, while 250 is left
	 * alone. In these cases, only values just under a multiple of 100 are cut to the next lower
	 * hundred. A zombie keeps 299, so the rule applies to players only.
	 */
	@Test
	void playersLoseAirInSteps() {
		int[][] amounts = {{299, 200}, {199, 100}, {99, 0}, {250, 250}};
		for (int[] amount : amounts) {
			assertEquals(amount[1], fire(new EntityAirChangeEvent(alice, amount[0])).getAmount());
		}
		LivingEntity zombie = spawn(EntityType.ZOMBIE, world.getSpawnLocation());
		assertEquals(299, fire(new EntityAirChangeEvent(zombie, 299)).getAmount());
	}

	/**
	 * Durations of 1000000 ticks and the amplifiers are compared exactly. A pillager gets no
	 * effects at all, which shows the effects are chosen per type.
	 */
	@Test
	void spawningMobsGetEffects() {
		Location at = world.getSpawnLocation();
		assertTrue(((Creeper) spawn(EntityType.CREEPER, at)).isPowered());
		for (EntityType type : new EntityType[] {EntityType.BLAZE, EntityType.GHAST, EntityType.ENDERMAN}) {
			assertEffect(spawn(type, at), PotionEffectType.INVISIBILITY, 1000000, 1);
		}
		LivingEntity phantom = spawn(EntityType.PHANTOM, at);
		assertEffect(phantom, PotionEffectType.FIRE_RESISTANCE, 1000000, 1);
		assertEffect(phantom, PotionEffectType.INCREASE_DAMAGE, 1000000, 25);
		assertTrue(spawn(EntityType.PILLAGER, at).getActivePotionEffects().isEmpty());
	}

	/**
	 * Three spawns leave none of the three types behind but produce only one vindicator and one
	 * ravager, so at least one spawn is refused rather than replaced.
	 */
	@Test
	void spawningReplacesOrStopsMobs() {
		Location at = world.getSpawnLocation();
		spawn(EntityType.VILLAGER, at);
		spawn(EntityType.IRON_GOLEM, at);
		spawn(EntityType.COW, at);
		assertEquals(0, count(EntityType.VILLAGER) + count(EntityType.IRON_GOLEM) + count(EntityType.COW));
		assertEquals(1, count(EntityType.VINDICATOR));
		assertEquals(1, count(EntityType.RAVAGER));
	}

	/**
	 * Checks the enchant level on each main-hand item and helmet. Both drop chances must be 0, so
	 * killing the mob yields none of the gear.
	 */
	@Test
	void skeletonsAndZombiesGetGearThatNeverDrops() {
		EntityEquipment skeleton = spawn(EntityType.SKELETON, world.getSpawnLocation()).getEquipment();
		assertEquals(Material.BOW, skeleton.getItemInMainHand().getType());
		assertEquals(20, skeleton.getItemInMainHand().getItemMeta().getEnchantLevel(Enchantment.ARROW_DAMAGE));
		EntityEquipment zombie = spawn(EntityType.ZOMBIE, world.getSpawnLocation()).getEquipment();
		assertEquals(Material.NETHERITE_AXE, zombie.getItemInMainHand().getType());
		assertEquals(20, zombie.getItemInMainHand().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL));
		for (EntityEquipment gear : new EntityEquipment[] {skeleton, zombie}) {
			assertEquals(Material.NETHERITE_HELMET, gear.getHelmet().getType());
			assertEquals(10, gear.getHelmet().getItemMeta().getEnchantLevel(Enchantment.PROTECTION_FIRE));
			assertEquals(0f, gear.getItemInMainHandDropChance());
			assertEquals(0f, gear.getHelmetDropChance());
		}
	}

	/**
	 * Each recorded explosion holds the location at index 0 and the power at index 1; here they
	 * are y 64 and power 8.
	 */
	@Test
	void pickingUpAnArrowExplodesAtThePlayer() {
		fire(new PlayerPickupArrowEvent(alice));
		assertEquals(1, world.explosions.size());
		assertEquals(64, ((Location) world.explosions.get(0)[0]).getY());
		assertEquals(8f, world.explosions.get(0)[1]);
	}

	/**
	 * The block is set at Alice's own location, so it is the block she occupies that triggers the
	 * effect. Plain ground gives nothing, a poppy gives levitation for 600 ticks and grass gives
	 * poison for 200 ticks, both at amplifier 1.
	 */
	@Test
	void flowersLevitateAndGrassPoisons() {
		fire(new PlayerMoveEvent(alice));
		assertTrue(alice.getActivePotionEffects().isEmpty());
		world.setType(alice.getLocation(), Material.POPPY);
		fire(new PlayerMoveEvent(alice));
		assertEffect(alice, PotionEffectType.LEVITATION, 600, 1);
		world.setType(alice.getLocation(), Material.GRASS);
		fire(new PlayerMoveEvent(alice));
		assertEffect(alice, PotionEffectType.POISON, 200, 1);
	}

	/**
	 * The spider at x 10, z -10 counts as near and is moved 100 along x to 110, while the one at x
	 * 11 stays put, so 10 is inside the range and 11 outside. One move spawns 15 pillagers and a
	 * single ash particle at x 10, the near spider's old spot.
	 */
	@Test
	void spidersWithinTenBlocksAreSwappedForPillagers() {
		LivingEntity near = spawn(EntityType.SPIDER, new Location(world, 10, 64, -10));
		LivingEntity far = spawn(EntityType.SPIDER, new Location(world, 11, 64, 0));
		fire(new PlayerMoveEvent(alice));
		assertEquals(110, near.getLocation().getX());
		assertEquals(11, far.getLocation().getX());
		assertEquals(15, count(EntityType.PILLAGER));
		assertEquals(Particle.ASH, world.particles.get(0)[0]);
		assertEquals(10, ((Location) world.particles.get(0)[1]).getX());
		assertEquals(1, world.particles.size());
	}

	/**
	 * A player's shot has its projectile set to null, and a new arrow is recorded one block
	 * higher, at y 65. Arrow slots hold location, direction, speed and spread, as in spawnArrow;
	 * the speed is the bow force 0.5 and the spread is 12. A skeleton's shot keeps its projectile
	 * and adds no arrow, so the count stays at 1.
	 */
	@Test
	void aPlayersArrowIsReplacedFromABlockAbove() {
		EntityShootBowEvent shot = fire(new EntityShootBowEvent(alice, alice, 0.5f));
		assertNull(shot.getProjectile());
		Object[] arrow = world.arrows.get(0);
		assertEquals(65, ((Location) arrow[0]).getY());
		assertEquals(0.5f, arrow[2]);
		assertEquals(12f, arrow[3]);
		LivingEntity skeleton = spawn(EntityType.SKELETON, world.getSpawnLocation());
		assertNotNull(fire(new EntityShootBowEvent(skeleton, skeleton, 1f)).getProjectile());
		assertEquals(1, world.arrows.size());
	}

	/**
	 * Each of the 100 shots adds exactly one arrow, so arrows.get(i) is shot i. Every direction
	 * component must stay within 2 of the facing vector, and at least one negative offset must
	 * appear, which catches a scatter that only ever adds.
	 */
	@Test
	void arrowsScatterUpToTwoEachWayAroundTheAim() {
		Vector facing = alice.getLocation().getDirection();
		boolean below = false;
		for (int i = 0; i < 100; i++) {
			fire(new EntityShootBowEvent(alice, alice, 1f));
			Vector d = (Vector) world.arrows.get(i)[1];
			for (double offset : new double[] {d.getX() - facing.getX(), d.getY() - facing.getY(), d.getZ() - facing.getZ()}) {
				assertTrue(offset >= -2 && offset <= 2, "offset " + offset);
				below |= offset < 0;
			}
		}
		assertTrue(below);
	}

	/**
	 * Alice goes from 20 to 10, half of her maximum. A zombie that picks up an item keeps 20, so
	 * only players pay.
	 */
	@Test
	void pickingUpAnItemCostsHalfTheMaxHealth() {
		fire(new EntityPickupItemEvent(alice));
		assertEquals(10, alice.getHealth());
		LivingEntity zombie = spawn(EntityType.ZOMBIE, world.getSpawnLocation());
		fire(new EntityPickupItemEvent(zombie));
		assertEquals(20, zombie.getHealth());
	}

	/**
	 * The first swing halves base max health from 20 to 10. With the attack cooldown set to 0.1,
	 * the second swing leaves it at 10. Right-clicking a command block sets it back to 20.
	 */
	@Test
	void swingingHalvesMaxHealthAndACommandBlockRestoresIt() {
		fire(new PlayerInteractEvent(alice, Action.LEFT_CLICK_AIR, null));
		assertEquals(10, alice.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
		alice.attackCooldown = 0.1f;
		fire(new PlayerInteractEvent(alice, Action.LEFT_CLICK_AIR, null));
		assertEquals(10, alice.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
		Location block = new Location(world, 3, 64, 3);
		world.setType(block, Material.COMMAND_BLOCK);
		fire(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(block)));
		assertEquals(20, alice.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
	}

	/**
	 * The interaction is cancelled, Alice leaves the online list, and Bob's last message names the
	 * cake.
	 */
	@Test
	void rightClickingACakeKicks() {
		StandInPlayer bob = server.join("Bob");
		Location block = new Location(world, 3, 64, 3);
		world.setType(block, Material.CAKE);
		assertTrue(fire(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(block))).isCancelled());
		assertFalse(server.online.contains(alice));
		assertEquals("Alice ate a cake", bob.messages.get(bob.messages.size() - 1));
	}

	/**
	 * Lava and drowning damage to a player become 120, whatever they were (4 and 2 here). Fire
	 * damage and a zombie in lava keep 4. A fall keeps its 3 but adds nausea for 1200 ticks at
	 * amplifier 4.
	 */
	@Test
	void lavaAndDrowningDo120AndFallsBringNausea() {
		assertEquals(120, fire(new EntityDamageEvent(alice, DamageCause.LAVA, 4)).getDamage());
		assertEquals(120, fire(new EntityDamageEvent(alice, DamageCause.DROWNING, 2)).getDamage());
		assertEquals(4, fire(new EntityDamageEvent(alice, DamageCause.FIRE, 4)).getDamage());
		LivingEntity zombie = spawn(EntityType.ZOMBIE, world.getSpawnLocation());
		assertEquals(4, fire(new EntityDamageEvent(zombie, DamageCause.LAVA, 4)).getDamage());
		assertEquals(3, fire(new EntityDamageEvent(alice, DamageCause.FALL, 3)).getDamage());
		assertEffect(alice, PotionEffectType.CONFUSION, 1200, 4);
	}

	/**
	 * Only the piglin's drop is cancelled; the zombie's drop shows that the rule depends on entity
	 * type.
	 */
	@Test
	void piglinsDropNothing() {
		assertTrue(fire(new EntityDropItemEvent(spawn(EntityType.PIGLIN, world.getSpawnLocation()))).isCancelled());
		assertFalse(fire(new EntityDropItemEvent(spawn(EntityType.ZOMBIE, world.getSpawnLocation()))).isCancelled());
	}

	/**
	 * Arrays.asList gives a fixed-size list, so the drops can be changed in place but not removed.
	 * The test accepts amounts summing to 0 and expects one pufferfish dropped through the world
	 * at x 5, where the hoglin stood.
	 */
	@Test
	void hoglinsDropOnlyAPufferfish() {
		List<ItemStack> drops = Arrays.asList(new ItemStack(Material.PORKCHOP), new ItemStack(Material.PORKCHOP));
		fire(new EntityDeathEvent(spawn(EntityType.HOGLIN, new Location(world, 5, 64, 0)), drops));
		assertEquals(0, drops.get(0).getAmount() + drops.get(1).getAmount());
		assertEquals(Material.PUFFERFISH, ((ItemStack) world.drops.get(0)[1]).getType());
		assertEquals(5, ((Location) world.drops.get(0)[0]).getX());
	}

	/**
	 * The break is not cancelled. The silverfish is read at index 1 of world.entities, after the
	 * entity already in the list, and takes its x of 7 from the block.
	 */
	@Test
	void breakingABlockLetsASilverfishOut() {
		Location block = new Location(world, 7, 60, 2);
		assertFalse(fire(new BlockBreakEvent(world.getBlockAt(block))).isCancelled());
		assertEquals(1, count(EntityType.SILVERFISH));
		assertEquals(7, world.entities.get(1).getLocation().getX());
	}

	/**
	 * 20 minus 2 leaves 18.
	 */
	@Test
	void closingAnInventoryCostsAHeart() {
		fire(new InventoryCloseEvent(alice));
		assertEquals(18, alice.getHealth());
	}

	/**
	 * 5 / 2 truncates to 2, and 1 / 2 truncates to 0.
	 */
	@Test
	void experienceIsHalvedInWholePoints() {
		assertEquals(2, fire(new PlayerExpChangeEvent(alice, 5)).getAmount());
		assertEquals(0, fire(new PlayerExpChangeEvent(alice, 1)).getAmount());
	}

	/**
	 * The requested spot (100, 70, 100) is replaced by the world spawn at x 0, y 64.
	 */
	@Test
	void respawnIgnoresBeds() {
		PlayerRespawnEvent respawn = fire(new PlayerRespawnEvent(alice, new Location(world, 100, 70, 100)));
		assertEquals(0, respawn.getRespawnLocation().getX());
		assertEquals(64, respawn.getRespawnLocation().getY());
	}
}
