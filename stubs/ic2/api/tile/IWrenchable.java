// Part of the host stand-in (stubs/): a tile entity IC2's wrench can turn or remove.
package ic2.api.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IWrenchable
{
	boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side);

	short getFacing();

	void setFacing(short facing);

	boolean wrenchCanRemove(EntityPlayer entityPlayer);

	float getWrenchDropRate();

	ItemStack getWrenchDrop(EntityPlayer entityPlayer);
}
