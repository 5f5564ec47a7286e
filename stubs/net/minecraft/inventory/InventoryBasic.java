// Part of the host stand-in (stubs/): a plain inventory of a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	private final String name;
	private final ItemStack[] stacks;

	public InventoryBasic(String name, int size)
	{
		this.name = name;
		stacks = new ItemStack[size];
	}

	public int func_70302_i_() { return stacks.length; }

	public ItemStack func_70301_a(int slot) { return stacks[slot]; }

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = stacks[slot];
		if (stack == null || stack.field_77994_a <= amount)
		{
			stacks[slot] = null;
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = stacks[slot];
		stacks[slot] = null;
		return stack;
	}

	/**
	 * Stacks above 64 are stored as they are, where Minecraft cuts them to the inventory's limit.
	 */
	public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; }

	public String func_70303_b() { return name; }

	public boolean func_94042_c() { return false; }

	public int func_70297_j_() { return 64; }

	public void func_70296_d() {}

	public boolean func_70300_a(EntityPlayer player) { return true; }

	public void func_70295_k_() {}

	public void func_70305_f() {}

	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
