// Stand-in for Minecraft 1.15.2's DamageSource: a kind of damage.
package net.minecraft.util;

public class DamageSource {
	/**
	 * The name is ignored here, while the game keeps it as the damage type.
	 */
	public DamageSource(String damageType) {
	}
}
