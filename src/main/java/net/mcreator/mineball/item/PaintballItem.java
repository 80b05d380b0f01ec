/*
 * Element with sortid 2, run after the paint bucket, that queues a supplier for the paintball
 * item; its ObjectHolder field holds the item that bullets show on the client.
 */
package net.mcreator.mineball.item;

import net.mcreator.mineball.MineballModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@MineballModElements.ModElement.Tag
public class PaintballItem extends MineballModElements.ModElement {
	@ObjectHolder("mineball:paintball")
	public static final Item item = null;
	public PaintballItem(MineballModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("paintball"));
	}
}
