// Stand-in for Minecraft 1.15.2's EnchantmentType: the items an enchantment takes.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

/**
 * Only WEAPON exists here, while Minecraft has more types.
 */
public enum EnchantmentType {
	WEAPON {
		@Override
		public boolean func_77557_a(Item item) {
			return item instanceof SwordItem;
		}
	};
	public abstract boolean func_77557_a(Item item);
}
