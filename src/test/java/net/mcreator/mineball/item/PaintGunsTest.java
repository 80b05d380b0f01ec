/*
 * Drives the three paint guns in fresh in-memory worlds and checks the results through
 * world.entities, world.sounds, the ammo stacks and the gun's wear. fire runs the full player
 * cycle of use, 20 ticks and release against one gun's expected stats. The other tests cover where
 * ammo comes from, the creative and survival rules, mob shots, hits and landings, and how a client
 * rebuilds and draws bullets. Every test builds its own World, so bullet and sound indexes start
 * at zero.
 */
package net.mcreator.mineball.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class PaintGunsTest {
	@BeforeAll
	static void load() {
		ModLoader.loadMods();
	}

	private static ServerPlayerEntity player(World world, Item gun) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(gun, 1));
		return player;
	}

	private static List<AbstractArrowEntity> bullets(World world) {
		// Keeps only arrow entities, in world order, as a new list, so callers can index it or
		// tick bullets out of the world while walking it.
		return world.entities.stream().filter(AbstractArrowEntity.class::isInstance).map(AbstractArrowEntity.class::cast).toList();
	}

	private static double speed(AbstractArrowEntity bullet) {
		Vec3d motion = bullet.func_213322_ci();
		// Gives the length of the motion vector in blocks per tick; for example, motion (1.2, 0,
		// 1.6) gives sqrt(1.44 + 2.56) = 2.
		return Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
	}

	// Right-click, 20 ticks of use, release: one bullet of the gun's type and stats, one paint bucket used, the gun worn by 1.
	private static void fire(Item gun, EntityType<?> type, double speed, double damage, int knockback, float minPitch, float maxPitch) {
		World world = new World(false);
		ServerPlayerEntity player = player(world, gun);
		ItemStack buckets = new ItemStack(PaintBucketItem.item, 3);
		// Three buckets go in slot 4, which is in neither hand, so the gun must search the
		// inventory; one shot leaves 2.
		player.field_71071_by.field_70462_a.set(4, buckets);
		ItemStack gunStack = player.func_184586_b(Hand.MAIN_HAND);
		assertEquals(UseAction.BOW, gun.func_77661_b(gunStack));
		// LivingEntity starts its use count at this 72000 and lowers it each tick, so after 20
		// ticks the release passes 71980, which is 20 ticks of use.
		assertEquals(72000, gun.func_77626_a(gunStack));
		gun.func_77659_a(world, player, Hand.MAIN_HAND);
		for (int tick = 0; tick < 20; tick++)
			player.func_70071_h_();
		player.func_184597_cx();
		assertEquals(1, bullets(world).size());
		AbstractArrowEntity bullet = bullets(world).get(0);
		assertSame(type, bullet.func_200600_R());
		assertEquals(speed, speed(bullet), 1e-6);
		assertEquals(damage, bullet.func_70242_d());
		assertEquals(knockback, bullet.field_70256_ap);
		assertTrue(bullet.func_174814_R());
		assertFalse(bullet.func_70241_g());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), world.sounds.get(0).getKey());
		// The pitch is random, so only its bounds are checked: above 1.16 and at most 1.5 for the
		// paintball gun.
		assertTrue(world.sounds.get(0).getValue() > minPitch && world.sounds.get(0).getValue() <= maxPitch);
		assertEquals(2, buckets.func_190916_E());
		assertEquals(1, gunStack.func_77952_i());
	}

	@Test
	void paintballGunFiresOnRelease() {
		fire(PaintballGunItem.item, PaintballGunItem.arrow, 2, 5, 5, 1.16f, 1.5f);
	}

	@Test
	void sniperFiresOnRelease() {
		fire(SniperItem.item, SniperItem.arrow, 5, 5.5, 4, 1.91f, 2.25f);
	}

	@Test
	void minigunFiresOnItsFirstTickOfUseAndStops() {
		World world = new World(false);
		ServerPlayerEntity player = player(world, MinigunItem.item);
		// This time the ammo goes in slot 0 of field_184439_c, the list the ammo test treats as
		// the off hand.
		player.field_71071_by.field_184439_c.set(0, new ItemStack(PaintBucketItem.item, 3));
		MinigunItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		// A single tick is enough, since the minigun fires from its per-tick hook rather than on
		// release.
		player.func_70071_h_();
		assertEquals(1, bullets(world).size());
		// No hand is active after that shot, so LivingEntity's tick stops calling the hook and
		// later ticks fire nothing.
		assertNull(player.func_184600_cs());
		// In a new world, 20 ticks of use still give exactly one bullet, with the paintball gun's
		// stats.
		fire(MinigunItem.item, MinigunItem.arrow, 2, 5, 5, 1.16f, 1.5f);
	}

	@Test
	void ammoComesFromTheHandsThenTheFirstInventorySlot() {
		World world = new World(false);
		ServerPlayerEntity player = player(world, PaintballGunItem.item);
		ItemStack gun = player.func_184586_b(Hand.MAIN_HAND);
		ItemStack offHand = new ItemStack(PaintBucketItem.item, 2);
		ItemStack slot3 = new ItemStack(PaintBucketItem.item, 1);
		ItemStack slot7 = new ItemStack(PaintBucketItem.item, 2);
		player.field_71071_by.field_184439_c.set(0, offHand);
		player.field_71071_by.field_70462_a.set(3, slot3);
		player.field_71071_by.field_70462_a.set(7, slot7);
		PaintballGunItem.item.func_77615_a(gun, world, player, 0);
		assertEquals(1, offHand.func_190916_E());
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, bullets(world).get(0).field_70251_a);
		// a bucket held in the main hand comes before the inventory
		ItemStack mainHand = new ItemStack(PaintBucketItem.item, 2);
		// The off hand is emptied and slot 0 now holds buckets instead of the gun; gun is still
		// the same stack object, so it keeps wearing.
		player.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
		player.field_71071_by.field_70462_a.set(0, mainHand);
		PaintballGunItem.item.func_77615_a(gun, world, player, 0);
		assertEquals(1, mainHand.func_190916_E());
		// else the first slot holding one, and a stack used up leaves the inventory
		player.field_71071_by.field_70462_a.set(0, gun);
		PaintballGunItem.item.func_77615_a(gun, world, player, 0);
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(3));
		assertEquals(2, slot7.func_190916_E());
		assertEquals(3, bullets(world).size());
		assertEquals(3, gun.func_77952_i());
		// with no bucket a survival player fires nothing and the gun does not wear
		player.field_71071_by.field_70462_a.set(7, ItemStack.field_190927_a);
		PaintballGunItem.item.func_77615_a(gun, world, player, 0);
		assertEquals(3, bullets(world).size());
		assertEquals(3, gun.func_77952_i());
		// a creative player fires with no bucket, and the bullet is theirs to pick up alone
		player.field_71075_bZ.field_75098_d = true;
		PaintballGunItem.item.func_77615_a(gun, world, player, 0);
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, bullets(world).get(3).field_70251_a);
		assertEquals(3, gun.func_77952_i());
		// the hundredth use breaks the gun
		player.field_71075_bZ.field_75098_d = false;
		player.field_71071_by.field_70462_a.set(7, slot7);
		gun.func_196085_b(99);
		PaintballGunItem.item.func_77615_a(gun, world, player, 0);
		assertTrue(gun.func_190926_b());
	}

	@Test
	void mobsShootAtTheirTargetWithTheGunsFixedStats() {
		shootAtTarget(PaintballGunItem::shoot, 2, 5, 5);
		shootAtTarget(MinigunItem::shoot, 2, 5, 5);
		shootAtTarget(SniperItem::shoot, 5, 5.5, 4);
	}

	// A target 3 and 4 blocks away: aimed 1.1 below its eyes and lifted 1 (0.2 per block), which is level from the bullet's start.
	private static void shootAtTarget(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity> shoot, double speed, double damage, int knockback) {
		World world = new World(false);
		// The mob stays at the origin, with LivingEntity's fixed eye height of 1.62.
		LivingEntity mob = new LivingEntity(world);
		LivingEntity target = new LivingEntity(world);
		// The target is 3 along x and 4 along z, so it is 5 blocks away and the unit direction is
		// (0.6, 0, 0.8).
		target.func_70107_b(3, 0, 4);
		AbstractArrowEntity bullet = shoot.apply(mob, target);
		assertTrue(world.entities.contains(bullet));
		Vec3d motion = bullet.func_213322_ci();
		// For example, the sniper at speed 5 should move about (3, 0, 4) per tick; the tolerance
		// is 0.3 times the speed on each axis.
		assertEquals(speed * 0.6, motion.field_72450_a, speed * 0.3);
		assertEquals(0, motion.field_72448_b, speed * 0.3);
		assertEquals(speed * 0.8, motion.field_72449_c, speed * 0.3);
		assertEquals(damage, bullet.func_70242_d());
		assertEquals(knockback, bullet.field_70256_ap);
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, bullet.field_70251_a);
		assertTrue(world.sounds.get(0).getValue() > 0.66f && world.sounds.get(0).getValue() <= 1);
	}

	@Test
	void bulletsLeaveNoArrowInWhatTheyHitAndGoOnceTheyLand() {
		for (Item gun : List.of(PaintballGunItem.item, MinigunItem.item, SniperItem.item)) {
			World world = new World(false);
			LivingEntity target = new LivingEntity(world);
			target.func_70107_b(0, 0, 10);
			// The target already holds two arrows; the count must stay 2 after the hit, which
			// shows bullets add none.
			target.func_85034_r(2);
			world.func_217376_c(target);
			ServerPlayerEntity player = player(world, gun);
			player.field_71075_bZ.field_75098_d = true;
			// By Entity's look vector at pitch 0, yaw 0 gives (0, 0, 1), toward the target at z
			// 10, and yaw 180 gives about (0, 0, -1), away from it.
			for (float yaw : new float[]{0, 180}) {
				player.field_70177_z = yaw;
				gun.func_77659_a(world, player, Hand.MAIN_HAND);
				player.func_70071_h_();
				player.func_184597_cx();
			}
			// Bullets sit in creation order: index 0 was aimed at the target and index 1 away from
			// it.
			AbstractArrowEntity hit = bullets(world).get(0), landing = bullets(world).get(1);
			// Allows up to 5 ticks, which is 10 blocks at speed 2; the loop stops once the bullet
			// that hit has left the world.
			for (int tick = 0; tick < 5 && world.entities.contains(hit); tick++)
				hit.func_70071_h_();
			assertFalse(world.entities.contains(hit));
			assertEquals(2, target.func_85035_bI());
			// shot away from the target, it flies until it reaches the ground, then is gone
			while (landing.func_226278_cu_() > 0) {
				assertTrue(world.entities.contains(landing));
				landing.func_70071_h_();
			}
			assertFalse(world.entities.contains(landing));
		}
		World world = new World(false);
		assertSame(PaintBucketItem.item, new PaintballGunItem.ArrowCustomEntity(PaintballGunItem.arrow, world).func_184550_j().func_77973_b());
		assertSame(PaintBucketItem.item, new MinigunItem.ArrowCustomEntity(MinigunItem.arrow, world).func_184550_j().func_77973_b());
		assertSame(PaintBucketItem.item, new SniperItem.ArrowCustomEntity(SniperItem.arrow, world).func_184550_j().func_77973_b());
	}

	@Test
	void theClientBuildsBulletsFromTheSpawnPacketAndDrawsThemAsPaintballs() {
		for (BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity> shoot : List
				.<BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>>of(PaintballGunItem::shoot, MinigunItem::shoot, SniperItem::shoot)) {
			World world = new World(false);
			AbstractArrowEntity bullet = shoot.apply(new LivingEntity(world), new LivingEntity(world));
			EntityType<?> type = bullet.func_200600_R();
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) bullet.func_213297_N();
			assertSame(type, packet.type);
			// The type's custom client factory rebuilds the bullet from the message on a second
			// World, built with true.
			AbstractArrowEntity onClient = (AbstractArrowEntity) packet.type.customClientSpawn(packet, new World(true));
			assertSame(type, onClient.func_200600_R());
			assertSame(PaintballItem.item, ((net.minecraft.entity.IRendersAsItem) onClient).func_184543_l().func_77973_b());
			// Each bullet type needs a render factory in RenderingRegistry that makes a
			// SpriteRenderer.
			assertInstanceOf(SpriteRenderer.class, RenderingRegistry.factories.get(type).createRenderFor(new EntityRendererManager()));
		}
	}
}
