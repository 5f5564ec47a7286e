// Part of the host stand-in (stubs/): the recipes of one IC2 machine.
package ic2.api.recipe;

import java.util.Map;

import net.minecraft.item.ItemStack;

public interface IMachineRecipeManager
{
	void addRecipe(ItemStack input, ItemStack output);

	Map<ItemStack, ItemStack> getRecipes();
}
