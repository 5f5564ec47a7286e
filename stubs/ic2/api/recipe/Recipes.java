// Part of the host stand-in (stubs/): IC2's machine recipes, kept input to output.
package ic2.api.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class Recipes
{
	public static final IMachineRecipeManager compressor = new Machine();
	public static final IMachineRecipeManager macerator = new Machine();

	private static class Machine implements IMachineRecipeManager
	{
		private final Map<ItemStack, ItemStack> recipes = new LinkedHashMap<ItemStack, ItemStack>();

		public void addRecipe(ItemStack input, ItemStack output)
		{
			recipes.put(input, output);
		}

		public Map<ItemStack, ItemStack> getRecipes()
		{
			return recipes;
		}
	}
}
