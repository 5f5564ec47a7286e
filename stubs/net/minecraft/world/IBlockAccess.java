// Part of the host stand-in (stubs/): read access to a world's blocks.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess
{
	int func_72798_a(int x, int y, int z);

	int func_72805_g(int x, int y, int z);

	TileEntity func_72796_p(int x, int y, int z);
}
