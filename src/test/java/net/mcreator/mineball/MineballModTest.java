/*
 * Loads the mod once for the class, then checks what loading left behind. Registry names are
 * filtered to the mineball namespace, sorted and joined with spaces, so each registry check is a
 * single string compare that also catches missing or extra entries. The remaining tests check the
 * bricks' own drop, the painting enchantment's levels and targets, and the paint sword's tier
 * values.
 */
package net.mcreator.mineball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mineball.block.PaintedBricksBlock;
import net.mcreator.mineball.enchantment.PaintingEnchantment;
import net.mcreator.mineball.item.MinigunItem;
import net.mcreator.mineball.item.PaintBucketItem;
import net.mcreator.mineball.item.PaintSwordItem;
import net.mcreator.mineball.item.PaintballGunItem;
import net.mcreator.mineball.item.PaintballItem;
import net.mcreator.mineball.item.SniperItem;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class MineballModTest {
	@BeforeAll
	static void load() {
		// @BeforeAll runs once, so every test shares this one load and its registries.
		ModLoader.loadMods();
	}

	private static String names(IForgeRegistry<?> registry) {
		// Sorting makes the expected string independent of registration order.
		return registry.getKeys().stream().map(ResourceLocation::toString).filter(name -> name.startsWith("mineball:")).sorted()
				.collect(Collectors.joining(" "));
	}

	private static Object item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}

	@Test
	void loadingRegistersEverythingAndFillsTheHolders() {
		assertEquals("mineball:painted_bricks", names(ForgeRegistries.BLOCKS));
		// painted_bricks is expected among the items too, so the block must come with an item of
		// the same id.
		assertEquals("mineball:default_gun mineball:minigun mineball:paint_bucket mineball:paint_sword mineball:paintball mineball:painted_bricks mineball:sniper",
				names(ForgeRegistries.ITEMS));
		assertEquals("mineball:entitybulletdefault_gun mineball:entitybulletminigun mineball:entitybulletsniper", names(ForgeRegistries.ENTITIES));
		assertEquals("mineball:painting", names(ForgeRegistries.ENCHANTMENTS));
		// assertSame rather than assertEquals: each static field must be the very object the
		// registry holds.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mineball:painted_bricks")), PaintedBricksBlock.block);
		assertSame(item("mineball:default_gun"), PaintballGunItem.item);
		assertSame(item("mineball:minigun"), MinigunItem.item);
		assertSame(item("mineball:sniper"), SniperItem.item);
		assertSame(item("mineball:paint_sword"), PaintSwordItem.item);
		assertSame(item("mineball:paint_bucket"), PaintBucketItem.item);
		assertSame(item("mineball:paintball"), PaintballItem.item);
		// The bullet entity types live on the gun classes, under "entitybullet" followed by the
		// gun's id.
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mineball:entitybulletdefault_gun")), PaintballGunItem.arrow);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mineball:entitybulletminigun")), MinigunItem.arrow);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("mineball:entitybulletsniper")), SniperItem.arrow);
		assertSame(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("mineball:painting")), PaintingEnchantment.enchantment);
	}

	@Test
	void paintedBricksDropThemselvesWhenTheLootTableGivesNothing() {
		// Block's own func_220076_a always returns an empty list, so a one-item result can only
		// come from PaintedBricksBlock's own drop.
		List<ItemStack> drops = PaintedBricksBlock.block.func_220076_a(new BlockState(PaintedBricksBlock.block), new LootContext.Builder(new World(false)));
		assertEquals(1, drops.size());
		assertSame(item("mineball:painted_bricks"), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
		// This drop sits in group field_78030_b, unlike the bucket, the paintball and the sword,
		// which use field_78037_j.
		assertSame(ItemGroup.field_78030_b, drops.get(0).func_77973_b().func_77640_w());
	}

	@Test
	void paintingKeepsItsLevelsAndAppliesToTheGunsAlone() {
		assertEquals(1, PaintingEnchantment.enchantment.func_77319_d());
		assertEquals(3, PaintingEnchantment.enchantment.func_77325_b());
		// At level 3 with a fall source the result must be 30, whereas the base Enchantment gives
		// 0 for any input.
		assertEquals(30, PaintingEnchantment.enchantment.func_77318_a(3, new DamageSource("fall")));
		// The base check asks the type, and WEAPON accepts SwordItem alone; true for the guns and
		// false for the sword show that PaintingEnchantment decides this itself.
		assertTrue(PaintingEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(PaintballGunItem.item, 1)));
		assertTrue(PaintingEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(MinigunItem.item, 1)));
		assertTrue(PaintingEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(SniperItem.item, 1)));
		assertFalse(PaintingEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(PaintSwordItem.item, 1)));
		assertFalse(PaintingEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(PaintBucketItem.item, 1)));
		// The base class gives false here, so PaintingEnchantment must override it; the next flag
		// keeps its default.
		assertTrue(PaintingEnchantment.enchantment.func_185261_e());
		assertFalse(PaintingEnchantment.enchantment.func_190936_d());
		assertTrue(PaintingEnchantment.enchantment.isAllowedOnBooks());
	}

	@Test
	void paintSwordTakesItsTier() {
		assertSame(ItemGroup.field_78037_j, PaintSwordItem.item.func_77640_w());
		assertEquals(5.3f, ((SwordItem) PaintSwordItem.item).func_200894_d(), 1e-6);
		ItemStack sword = new ItemStack(PaintSwordItem.item, 1);
		// Both calls wear the same stack, so the second builds on the first: 140 at once must not
		// break the sword, and one more point must.
		assertFalse(sword.func_96631_a(140, null, null));
		assertTrue(sword.func_96631_a(1, null, null));
	}
}
