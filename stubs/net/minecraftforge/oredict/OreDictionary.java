// Part of the host stand-in (stubs/): Forge's ore dictionary, item stacks filed by ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	private static final Map<String, ArrayList<ItemStack>> oreStacks = new LinkedHashMap<String, ArrayList<ItemStack>>();

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	public static void registerOre(String name, ItemStack ore)
	{
		if (!oreStacks.containsKey(name))
		{
			oreStacks.put(name, new ArrayList<ItemStack>());
		}
		oreStacks.get(name).add(ore.func_77946_l());
	}

	public static String[] getOreNames()
	{
		return oreStacks.keySet().toArray(new String[0]);
	}

	public static ArrayList<ItemStack> getOres(String name)
	{
		// Unknown names get a fresh unstored list; Forge's stores it, so later registrations fill
		// it.
		return oreStacks.containsKey(name) ? oreStacks.get(name) : new ArrayList<ItemStack>();
	}
}
