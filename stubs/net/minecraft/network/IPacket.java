// Stand-in for Minecraft 1.15.2's IPacket: a message between server and client.
package net.minecraft.network;

public interface IPacket<T> {
}
