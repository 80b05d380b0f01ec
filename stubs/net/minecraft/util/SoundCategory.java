// Stand-in for Minecraft 1.15.2's SoundCategory.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
