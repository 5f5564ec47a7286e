// Part of the host stand-in (stubs/): where mods register blocks, tile entities and recipes.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static void registerBlock(Block block, String name)
	{
		registerBlock(block, ItemBlock.class, name);
	}

	/**
	 * Builds the block's item through its (int) constructor with blockID - 256.
	 */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		try
		{
			// The item is built and dropped, and the name serves only the error message, whereas
			// FML also records the block under that name.
			itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		}
		catch (Exception e)
		{
			throw new RuntimeException("Cannot make the item of block " + name, e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id)
	{
		TileEntity.func_70306_a(type, id);
	}

	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	public static void addRecipe(ItemStack output, Object... params)
	{
		addRecipe(new ShapedRecipes(output, params));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		addRecipe(new ShapelessRecipes(output, params));
	}
}
