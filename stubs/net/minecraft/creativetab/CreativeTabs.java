// Part of the host stand-in (stubs/): a tab of the creative inventory.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public class CreativeTabs
{
	private final String field_78034_o;

	public CreativeTabs(String label)
	{
		field_78034_o = label;
	}

	public String func_78013_b()
	{
		return field_78034_o;
	}

	public String func_78024_c()
	{
		return "itemGroup." + func_78013_b();
	}

	public ItemStack getIconItemStack()
	{
		return null;
	}
}
