// Stand-in for Forge's FMLPlayMessages: the message that spawns an entity on the client.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/**
	 * Carries only the type and the position, while Forge's message also carries the id, rotation
	 * and motion.
	 */
	public static class SpawnEntity implements IPacket<Void> {
		public final EntityType<?> type;
		public final double x, y, z;
		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
			x = entity.func_226277_ct_();
			y = entity.func_226278_cu_();
			z = entity.func_226281_cx_();
		}
	}
}
