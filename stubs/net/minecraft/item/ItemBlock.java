// Part of the host stand-in (stubs/): the item form of a block.
package net.minecraft.item;

public class ItemBlock extends Item
{
	public ItemBlock(int id)
	{
		super(id);
	}
}
