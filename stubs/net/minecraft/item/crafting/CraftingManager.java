// Part of the host stand-in (stubs/): the list of crafting recipes.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

public class CraftingManager
{
	private static final CraftingManager instance = new CraftingManager();
	/**
	 * The list starts empty, unlike Minecraft's, which fills it with its own recipes.
	 */
	private final List recipes = new ArrayList();

	public static final CraftingManager func_77594_a()
	{
		return instance;
	}

	public List func_77592_b()
	{
		return recipes;
	}
}
