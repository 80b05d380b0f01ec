// Stand-in for Minecraft 1.15.2's AbstractArrowEntity: flies with gravity, hits a living entity near its path, lands on flat ground at y 0.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private static final Random random = new Random();
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public int field_70256_ap;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2;
	private boolean critical;
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motion = new Vec3d((x / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(y / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity, (z / length + random.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public boolean func_70241_g() {
		return critical;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70240_a(int knockbackStrength) {
		field_70256_ap = knockbackStrength;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		// Once grounded, an arrow here never moves or despawns again, while the game's grounded
		// arrows despawn after a time.
		if (field_70254_i)
			return;
		super.func_70071_h_();
		for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
			if (entity instanceof LivingEntity && entity != shooter && passesNear(entity)) {
				LivingEntity living = (LivingEntity) entity;
				// Unlike the game, a hit deals no damage, knockback or critical bonus; only the
				// arrow count rises and func_184548_a runs.
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
				func_70106_y();
				return;
			}
		}
		if (posY <= 0) {
			field_70254_i = true;
			motion = new Vec3d(0, 0, 0);
		} else {
			// There is no air drag here; the game also scales the motion by 0.99 each tick.
			motion = new Vec3d(motion.field_72450_a, motion.field_72448_b - 0.05, motion.field_72449_c);
		}
	}

	// Whether this tick's move, from its start to the arrow's place now, passes within 1 block of the entity's middle.
	private boolean passesNear(Entity entity) {
		double dx = motion.field_72450_a, dy = motion.field_72448_b, dz = motion.field_72449_c;
		double px = entity.func_226277_ct_() - posX + dx, py = entity.func_226278_cu_() + 0.9 - posY + dy, pz = entity.func_226281_cx_() - posZ + dz;
		double t = Math.max(0, Math.min(1, (px * dx + py * dy + pz * dz) / (dx * dx + dy * dy + dz * dz)));
		return (px - t * dx) * (px - t * dx) + (py - t * dy) * (py - t * dy) + (pz - t * dz) * (pz - t * dz) <= 1;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
