// Part of the host stand-in (stubs/): a network connection, a parameter type only.
package net.minecraft.network;

public interface INetworkManager
{
}
