// Stand-in for Minecraft 1.15.2's ItemRenderer: the renderer is not rebuilt.
package net.minecraft.client.renderer;

/**
 * Empty here, unlike Minecraft's ItemRenderer, which draws items.
 */
public class ItemRenderer {
}
