/*
 * Registers a stone-material brick block and a matching block item with the mod's element lists,
 * so both are built when those suppliers run. The item supplier reads the static block field, so
 * it only works after block registration has filled that field. When broken, the block drops one
 * copy of itself if its loot table yields nothing.
 */
package net.mcreator.mineball.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.mineball.MineballModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registered through the mod element list.
 */
@MineballModElements.ModElement.Tag
public class PaintedBricksBlock extends MineballModElements.ModElement {
	/**
	 * Forge injects the registered block here, so it stays null until registration has run.
	 */
	@ObjectHolder("mineball:painted_bricks")
	public static final Block block = null;
	public PaintedBricksBlock(MineballModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda is called later, when items are created, and by then the holder above points
		// at the registered block.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 0 with a pickaxe sets which tool the block needs; the other values
			// come from the block properties builder.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("painted_bricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table drops take priority, and the fallback below is used only when the table
			// produced an empty list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Breaking the block with no loot table entries still returns exactly one brick item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
