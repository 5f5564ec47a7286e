// Part of the host stand-in (stubs/): the item form of a block whose metadata is the item's damage.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.Icon;

public class ItemBlockWithMetadata extends ItemBlock
{
	private final Block field_96644_a;

	public ItemBlockWithMetadata(int id, Block block)
	{
		super(id);
		field_96644_a = block;
	}

	@Override
	public Icon func_77617_a(int damage)
	{
		return field_96644_a.func_71858_a(2, damage);
	}
}
