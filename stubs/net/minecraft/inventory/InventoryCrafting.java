// Part of the host stand-in (stubs/): the crafting grid.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic
{
	public InventoryCrafting(Container container, int width, int height)
	{
		super("container.crafting", width * height);
	}
}
