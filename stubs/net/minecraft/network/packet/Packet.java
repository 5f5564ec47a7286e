// Part of the host stand-in (stubs/): a network packet.
package net.minecraft.network.packet;

public abstract class Packet
{
}
