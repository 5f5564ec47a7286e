// Part of the host stand-in (stubs/): a plain recipe keeping its output and its ingredients as given; grid matching is not rebuilt.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe
{
	private final ItemStack output;
	/** the pattern, keys and ingredients as the recipe was given */
	public final Object[] ingredients;

	public ShapedRecipes(ItemStack output, Object[] ingredients)
	{
		this.output = output;
		this.ingredients = ingredients;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		// This throws, unlike Minecraft, which checks the grid against the pattern.
		throw new UnsupportedOperationException("grid matching of the host's recipes is not part of the stand-in");
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return ingredients.length;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}
}
