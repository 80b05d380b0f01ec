// Stand-in for Minecraft 1.15.2's ActionResult: what a use of an item gives back to the game.
package net.minecraft.util;

public class ActionResult<T> {
	/**
	 * Both arguments are dropped here, while the game's result keeps its type and value.
	 */
	public ActionResult(ActionResultType type, T result) {
	}
}
