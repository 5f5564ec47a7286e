// Part of the host stand-in (stubs/): a block that holds a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block
{
	protected BlockContainer(int id, Material material)
	{
		super(id, material);
	}

	public abstract TileEntity func_72274_a(World world);

	@Override
	public boolean hasTileEntity(int meta) { return true; }

	@Override
	public TileEntity createTileEntity(World world, int meta) { return func_72274_a(world); }

	@Override
	public void func_71852_a(World world, int x, int y, int z, int id, int meta)
	{
		super.func_71852_a(world, x, y, z, id, meta);
		world.func_72932_q(x, y, z);
	}
}
