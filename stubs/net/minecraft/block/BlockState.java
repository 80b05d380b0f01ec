// Stand-in for Minecraft 1.15.2's BlockState: a block's state, with no properties.
package net.minecraft.block;

public class BlockState {
	/**
	 * The block is dropped in this stub, unlike Minecraft's BlockState, which keeps it.
	 */
	public BlockState(Block block) {
	}
}
