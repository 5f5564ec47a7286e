// Part of the host stand-in (stubs/): the liquids the host has registered, by name.
package net.minecraftforge.liquids;

import java.util.HashMap;
import java.util.Map;

public class LiquidDictionary
{
	private static final Map<String, LiquidStack> liquids = new HashMap<String, LiquidStack>();

	public static LiquidStack getOrCreateLiquid(String name, LiquidStack liquid)
	{
		if (!liquids.containsKey(name))
		{
			liquids.put(name, liquid);
		}
		return getLiquid(name, liquid.amount);
	}

	/**
	 * @return that amount of the liquid, or null for a name not registered
	 */
	public static LiquidStack getLiquid(String name, int amount)
	{
		LiquidStack liquid = liquids.get(name);
		return liquid == null ? null : new LiquidStack(liquid.itemID, amount, liquid.itemMeta);
	}
}
