// Part of the host stand-in (stubs/): a shaped recipe whose ingredients may be ore names; it keeps them as given.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;

public class ShapedOreRecipe extends ShapedRecipes
{
	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		// Forge parses the pattern and resolves ore names; this keeps them raw.
		super(result, recipe);
	}
}
