// Part of the host stand-in (stubs/): the packet that carries a tile entity's data to clients.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

public class Packet132TileEntityData extends Packet
{
	public NBTTagCompound field_73331_e;

	/**
	 * This stub drops the position and action, unlike Minecraft, which keeps them.
	 */
	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound data)
	{
		field_73331_e = data;
	}
}
