// Part of the host stand-in (stubs/): the player's 36 slots; the first nine are the hotbar.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;

public class InventoryPlayer extends InventoryBasic
{
	public int field_70461_c = 0;

	public InventoryPlayer()
	{
		super("container.inventory", 36);
	}
}
