/*
 * Defines a gun item and its paint projectile: when func_77615_a runs on the server for a player,
 * the item looks for a PaintBucketItem stack as ammo, fires a projectile through shoot and then
 * spends ammo. initElements queues suppliers for the item and the entity type, and Forge injects
 * the results into the item and arrow holders by registry name. On the client, init binds a
 * SpriteRenderer to that entity type. A second shoot overload aims at a given target with its own
 * fixed velocity and spread instead of using a look vector.
 */
package net.mcreator.mineball.item;

import java.util.Random;

import net.mcreator.mineball.MineballModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@MineballModElements.ModElement.Tag
public class PaintballGunItem extends MineballModElements.ModElement {
	/**
	 * Left null here and filled by Forge's ObjectHolder injection from "mineball:default_gun",
	 * which must match the name set in the ItemRanged constructor; reads before injection see
	 * null.
	 */
	@ObjectHolder("mineball:default_gun")
	public static final Item item = null;
	/**
	 * Filled the same way from "mineball:entitybulletdefault_gun"; the renderer binding, the
	 * packet constructor and both shoot helpers read it, so the entity name in initElements must
	 * stay identical.
	 */
	@ObjectHolder("mineball:entitybulletdefault_gun")
	public static final EntityType arrow = null;
	public PaintballGunItem(MineballModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than instances, so the item and entity type are only built
		// when the elements lists are consumed.
		elements.items.add(() -> new ItemRanged());
		// The custom client factory routes client spawns to the packet constructor; tracking range
		// 64, update interval 1 and velocity updates keep the projectile in sync, and its box is
		// 0.5 by 0.5.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletdefault_gun").setRegistryName("entitybulletdefault_gun"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Needs arrow already injected, because it is the key the renderer is bound to; the sprite
		// drawn is the stack from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100));
			setRegistryName("default_gun");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Calls func_184598_c and reports SUCCESS with the held stack; no projectile is
			// spawned and no ammo is checked here, all of that happens in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Acts only when field_72995_K is false and the user is a ServerPlayerEntity, so
			// spawning and ammo changes never run for other users.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate compares items only: a fresh one-item PaintBucketItem stack is
				// built just to read its item, so count and tags of the ammo do not matter.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(PaintBucketItem.item, 1).func_77973_b());
				// Identity test against the shared field_190927_a; the scan below runs only when
				// the lookup returned that exact instance.
				if (stack == ItemStack.field_190927_a) {
					// fall back to ammo anywhere in the main inventory
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						// The first matching slot of field_70462_a wins; if none matches, stack
						// stays field_190927_a and nothing fires unless field_75098_d is set.
						if (teststack != null && teststack.func_77973_b() == new ItemStack(PaintBucketItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Passes the item's field_77697_d as the random source; power 1 becomes
					// velocity 2 inside shoot, with damage 5 and knockback 5.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 5, 5);
					// Costs the gun one point through func_222118_a; the callback hands
					// func_213334_d the hand from func_184600_cs.
					itemstack.func_222118_a(1, entity, p -> {
						p.func_213334_d(entity.func_184600_cs());
					});
					// Exactly one branch runs: with field_75098_d no ammo is taken and pickup is
					// CREATIVE_ONLY; a bucket for which func_77984_f holds goes through
					// func_96631_a; any other bucket stack loses one item.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(PaintBucketItem.item, 1).func_77984_f()) {
						// Shrinks and resets with func_196085_b(0) only when func_96631_a returns
						// true; on false the stack is left as it was.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored and the type comes from the arrow holder, so this client path
		 * depends on injection having finished.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client reach the custom factory and packet constructor
			// registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Client-only and drawn by the SpriteRenderer; it shows a PaintballItem, while
			// func_184550_j below yields a PaintBucketItem.
			return new ItemStack(PaintballItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(PaintBucketItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// super runs first, then the count read by func_85035_bI is lowered by one.
			super.func_184548_a(entity);
			// the projectile does not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The field_70254_i check follows the parent update and func_212360_k, so it sees the
			// state this tick produced before func_70106_y is called.
			super.func_70071_h_();
			this.func_212360_k();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Direction comes from func_70040_Z with spread 0 and velocity power * 2. Pitch is 1 / (r *
	 * 0.5 + 1) + power / 2 with r in [0, 1); for power 1 that lies in (1.167, 1.5].
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// These flags, damage and knockback are set before func_217376_c adds the entity, so they
		// hold from its first tick.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// dx and dz are horizontal offsets to the target; dy is the target's Y plus func_70047_e
		// minus 1.1, and the arrow's own Y is subtracted in the call below.
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 times func_76133_a of dx*dx + dz*dz to the vertical term, so the lift grows
		// with distance; dx 3 and dz 4 give an input of 25. Velocity is fixed at 2, spread at 12.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
