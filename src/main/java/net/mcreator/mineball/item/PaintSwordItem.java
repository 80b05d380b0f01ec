/*
 * Registers a sword built on an anonymous item tier with fixed stats, using attack modifier 3 and
 * speed modifier -3, under the registry name paint_sword.
 */
package net.mcreator.mineball.item;

import net.mcreator.mineball.MineballModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@MineballModElements.ModElement.Tag
public class PaintSwordItem extends MineballModElements.ModElement {
	@ObjectHolder("mineball:paint_sword")
	public static final Item item = null;
	public PaintSwordItem(MineballModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 141;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2.3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			// Returning the empty Ingredient means no material matches, so the sword cannot be
			// repaired with a material item.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("paint_sword"));
	}
}
