// Part of the host stand-in (stubs/): the item form of a block; it takes the block's name.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	private final int field_77885_a;

	public ItemBlock(int id)
	{
		super(id);
		field_77885_a = id + 256;
	}

	@Override
	public String func_77658_a()
	{
		return Block.field_71973_m[field_77885_a].func_71917_a();
	}
}
