// Part of the host stand-in (stubs/): one slot of an inventory shown in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot
{
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y)
	{
		field_75224_c = inventory;
		field_75223_e = x;
		field_75221_f = y;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}
}
