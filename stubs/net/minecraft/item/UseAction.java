// Stand-in for Minecraft 1.15.2's UseAction: how an item in use is held.
package net.minecraft.item;

public enum UseAction {
	NONE, BOW
}
