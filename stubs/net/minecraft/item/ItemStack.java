// Part of the host stand-in (stubs/): a stack of items.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public int field_77993_c;
	private int field_77991_e;
	private NBTTagCompound field_77990_d;

	public ItemStack(Block block, int size) { this(block.field_71990_ca, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(block.field_71990_ca, size, damage); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int size) { this(item.field_77779_bT, size, 0); }
	public ItemStack(Item item, int size, int damage) { this(item.field_77779_bT, size, damage); }

	/**
	 * A negative damage is kept as given, where Minecraft sets it to 0.
	 */
	public ItemStack(int id, int size, int damage)
	{
		field_77993_c = id;
		field_77994_a = size;
		field_77991_e = damage;
	}

	public Item func_77973_b() { return Item.field_77698_e[field_77993_c]; }
	public int func_77960_j() { return field_77991_e; }
	public void func_77964_b(int damage) { field_77991_e = damage; }
	public boolean func_77942_o() { return field_77990_d != null; }
	public NBTTagCompound func_77978_p() { return field_77990_d; }
	public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

	public boolean func_77969_a(ItemStack other)
	{
		return other != null && field_77993_c == other.field_77993_c && field_77991_e == other.field_77991_e;
	}

	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = new ItemStack(field_77993_c, amount, field_77991_e);
		if (field_77990_d != null)
		{
			split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		field_77994_a -= amount;
		return split;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, field_77991_e);
		if (field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		return copy;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74777_a("id", (short) field_77993_c);
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) field_77991_e);
		if (field_77990_d != null)
		{
			tag.func_74782_a("tag", field_77990_d);
		}
		return tag;
	}

	/**
	 * A stack is made even when the id has no item, where Minecraft returns null.
	 */
	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack(tag.func_74765_d("id"), tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		stack.field_77990_d = (NBTTagCompound) tag.func_74781_a("tag");
		return stack;
	}
}
