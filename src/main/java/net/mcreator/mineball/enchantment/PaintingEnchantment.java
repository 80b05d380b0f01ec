/*
 * Registers a weapon-type enchantment for the main hand that can be applied at the enchanting
 * table only to the paintball gun, minigun and sniper items, and that is allowed on books. The
 * registered instance is injected into the static holder, which other code can use to look it up.
 */
package net.mcreator.mineball.enchantment;

import net.mcreator.mineball.MineballModElements;
import net.mcreator.mineball.item.MinigunItem;
import net.mcreator.mineball.item.PaintballGunItem;
import net.mcreator.mineball.item.SniperItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ObjectHolder;

@MineballModElements.ModElement.Tag
public class PaintingEnchantment extends MineballModElements.ModElement {
	@ObjectHolder("mineball:painting")
	public static final Enchantment enchantment = null;
	public PaintingEnchantment(MineballModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Passing only MAINHAND ties the enchantment's slot check to the main hand.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("painting"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 3;
		}

		@Override
		public int func_77318_a(int level, DamageSource source) {
			// The result grows by ten per level, so level 3 (the value returned above) gives 30.
			return level * 10;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// Each check compares item types by building a one-item stack of the gun and reading
			// back its item. Any other weapon is rejected at the table even though the type is
			// WEAPON.
			if (stack.func_77973_b() == new ItemStack(PaintballGunItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(MinigunItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(SniperItem.item, 1).func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return true;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			// Books can carry the enchantment even though the table check above accepts only the
			// three guns.
			return true;
		}
	}

}
