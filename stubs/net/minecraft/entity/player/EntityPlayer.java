// Part of the host stand-in (stubs/): the player.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.EntityLiving;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLiving
{
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;

	public EntityPlayer(World world)
	{
		super(world);
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.func_70301_a(field_71071_by.field_70461_c);
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		NetworkRegistry.instance().openGui(this, mod, id, world, x, y, z);
	}
}
