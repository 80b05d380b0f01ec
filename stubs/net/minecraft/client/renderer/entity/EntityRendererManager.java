// Stand-in for Minecraft 1.15.2's EntityRendererManager: the renderer is not rebuilt.
package net.minecraft.client.renderer.entity;

/**
 * Empty here, while Minecraft's manager holds each entity type's renderer.
 */
public class EntityRendererManager {
}
