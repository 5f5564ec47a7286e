// Part of the host stand-in (stubs/): a plain shapeless recipe keeping its output and ingredients.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft's shapeless recipe, this one extends the shaped one.
 */
public class ShapelessRecipes extends ShapedRecipes
{
	public ShapelessRecipes(ItemStack output, Object[] ingredients)
	{
		super(output, ingredients);
	}
}
