// The host's part: loads the mod, lists what it registered, and has a survival player use each named item on a target 10 blocks ahead.
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Play {
	public static void main(String[] args) {
		// Loading must come first, since the listing below and every ITEMS lookup read what it
		// registers.
		ModLoader.loadMods();
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.ENCHANTMENTS))
			for (ResourceLocation name : registry.getKeys())
				System.out.println("registered " + name);
		// With no arguments the three guns are tried; any arguments replace that list.
		List<String> itemIds = args.length > 0 ? Arrays.asList(args) : Arrays.asList("mineball:default_gun", "mineball:minigun", "mineball:sniper");
		for (String itemId : itemIds) {
			// A fresh world and player for each item keep bullets and sounds from one run out of
			// the next.
			World world = new World(false);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
			if (item == null) {
				System.out.println(itemId + ": no such item");
				continue;
			}
			ItemStack gun = new ItemStack(item, 1);
			// Sixteen buckets in slot 5 serve as ammo; the count printed at the end shows how many
			// were spent.
			ItemStack buckets = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mineball:paint_bucket")), 16);
			player.field_71071_by.field_70462_a.set(0, gun);
			player.field_71071_by.field_70462_a.set(5, buckets);
			LivingEntity target = new LivingEntity(world);
			// Ten blocks along z, which is where a player at yaw 0 faces.
			target.func_70107_b(0, 0, 10);
			world.func_217376_c(target);
			// The 20 ticks run the gun's per-tick hook, where the minigun fires; the release then
			// fires the other guns.
			item.func_77659_a(world, player, Hand.MAIN_HAND);
			for (int tick = 0; tick < 20; tick++)
				player.func_70071_h_();
			player.func_184597_cx();
			// Counted first, since bullets that hit or land leave the world.
			int fired = bullets(world).size();
			for (int tick = 0; tick < 100 && !bullets(world).isEmpty(); tick++)
				bullets(world).forEach(AbstractArrowEntity::func_70071_h_);
			System.out.println(itemId + ": bullets fired " + fired + ", paint buckets left " + buckets.func_190916_E() + ", gun damage "
					+ gun.func_77952_i() + ", target arrow count " + target.func_85035_bI());
		}
	}

	/**
	 * Builds a new list on each call, so bullets can leave world.entities while the list is being
	 * walked.
	 */
	private static List<AbstractArrowEntity> bullets(World world) {
		return world.entities.stream().filter(AbstractArrowEntity.class::isInstance).map(AbstractArrowEntity.class::cast).toList();
	}
}
