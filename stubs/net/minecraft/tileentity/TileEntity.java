// Part of the host stand-in (stubs/): Minecraft's tile entity and its id registry.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity
{
	/** the ids registered, each with its class; the last registration of an id wins */
	public static final Map<String, Class> field_70326_a = new LinkedHashMap<String, Class>();

	public World field_70331_k;
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;
	protected boolean field_70328_o;

	public static void func_70306_a(Class type, String id)
	{
		field_70326_a.put(id, type);
	}

	public void func_70307_a(NBTTagCompound tag)
	{
		field_70329_l = tag.func_74762_e("x");
		field_70330_m = tag.func_74762_e("y");
		field_70327_n = tag.func_74762_e("z");
	}

	/**
	 * Writes only x, y and z here; Minecraft's also writes the class's registered id under "id"
	 * and throws if there is none.
	 */
	public void func_70310_b(NBTTagCompound tag)
	{
		tag.func_74768_a("x", field_70329_l);
		tag.func_74768_a("y", field_70330_m);
		tag.func_74768_a("z", field_70327_n);
	}

	public void func_70316_g() {}

	public boolean func_70320_p() { return field_70328_o; }

	public void func_70313_j() { field_70328_o = true; }

	public void onChunkUnload() {}

	public void func_70296_d() {}

	public Packet func_70319_e() { return null; }

	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {}
}
