/*
 * A block that must touch exactly one reactor or reactor chamber, and whose face shows green, or
 * yellow while that reactor is active. The placement check and the icon lookup both examine the
 * six neighbours. The icon lookup turns a chamber into its reactor through getReactor and reads
 * isActive. The explosion path and the removal path both drop any inventory at the block's own
 * position before the world call and the superclass handler run.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.reactor.IReactor;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityGenerator;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamber;

public class BlockNuclearReactorRegulator extends BlockContainer {
	/**
	 * The client fills this with green, yellow and red textures at indices 0, 1 and 2. It stays
	 * null until func_94332_a has run, and both icon methods index into it.
	 */
	private Icon[] icons;

	public BlockNuclearReactorRegulator(int id) {
		super(id, Material.field_76243_f);
		this.func_71848_c(3.0F);
		this.func_71894_b(4.0F);
		this.func_71884_a(field_71977_i);
		this.func_71864_b("blockReactorRegulator");
		this.func_71849_a(AdvancedReactors.tabAR);
	}

	@Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}

	@Override
	public TileEntity func_72274_a(World world) {
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister iconRegister) {
		icons = new Icon[3];
		icons[0] = iconRegister.func_94245_a("advancedreactors:" + "reactor_regulator_green");
		icons[1] = iconRegister.func_94245_a("advancedreactors:" + "reactor_regulator_yellow");
		icons[2] = iconRegister.func_94245_a("advancedreactors:" + "reactor_regulator_red");
	}

	public int getMetadata(int meta) {
		return meta;
	}

	@Override
	public int func_71899_b(int meta) {
		return 0;
	}

	// Can only be placed when exactly one adjacent block is a reactor or reactor chamber
	@Override
	public boolean func_71930_b(World world, int x, int y, int z) {
		// Each neighbour that passes isReactorAt adds one. For example, a reactor at x+1 and a
		// chamber at y-1 give 2, so placement is refused. No neighbour gives 0, which is refused
		// too.
		int count = 0;
		if (isReactorAt(world, x + 1, y, z))
			count++;
		if (isReactorAt(world, x - 1, y, z))
			count++;
		if (isReactorAt(world, x, y + 1, z))
			count++;
		if (isReactorAt(world, x, y - 1, z))
			count++;
		if (isReactorAt(world, x, y, z + 1))
			count++;
		if (isReactorAt(world, x, y, z - 1))
			count++;
		return count == 1;
	}

	/**
	 * A neighbour counts only when the tile entity type and the block id at that spot agree. A
	 * reactor tile entity under a block id other than blockReactor's returns false. An empty
	 * position returns false before the id check.
	 */
	public boolean isReactorAt(World world, int x, int y, int z) {
		TileEntity target = world.func_72796_p(x, y, z);
		if (target == null)
			return false;
		return (target instanceof TileEntityNuclearReactor && world.func_72798_a(x, y, z) == AdvancedReactors.blockReactor.field_71990_ca)
				|| (target instanceof TileEntityReactorChamber && world.func_72798_a(x, y, z) == AdvancedReactors.blockReactorChamber.field_71990_ca);
	}

	@Override
	public Icon func_71895_b(IBlockAccess blockAccess, int x, int y, int z, int side) {
		// Reads the one reactor or chamber the regulator touches.
		TileEntity te = null;
		// Every direction is scanned, and later matches overwrite earlier ones. If several
		// neighbours qualify, the last in VALID_DIRECTIONS order is read. If none qualifies, te
		// stays null and the face falls back to green.
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity neighbour = blockAccess.func_72796_p(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);
			if (neighbour instanceof TileEntityNuclearReactor || neighbour instanceof TileEntityReactorChamber) {
				te = neighbour;
			}
		}
		IReactor reactor = null;
		// A chamber is resolved to its reactor through getReactor. If that yields null, the
		// reactor is treated as inactive below.
		if (te instanceof TileEntityReactorChamber) {
			reactor = ((TileEntityReactorChamber) te).getReactor();
		} else if (te instanceof TileEntityNuclearReactor) {
			reactor = (IReactor) te;
		}
		// The reactor is read through TileEntityGenerator to get isActive. True selects yellow at
		// index 1. False, or no reactor, selects green at index 0.
		boolean active = reactor == null ? false : ((TileEntityGenerator) reactor).isActive();
		if (active) {
			return icons[1];
		}
		return icons[0];
	}

	@Override
	public Icon func_71858_a(int side, int meta) {
		return icons[0];
	}

	@Override
	public void func_71867_k(World world, int x, int y, int z, Explosion explosion) {
		dropItems(world, x, y, z);
		world.func_72932_q(x, y, z);
		super.func_71867_k(world, x, y, z, explosion);
	}

	/**
	 * The method returns at once unless the tile entity here is an IInventory. Each non-empty slot
	 * becomes one dropped entity that copies the item id, count and damage value. The offset (r -
	 * 0.5) * 0.8 + 0.5 keeps spawns between 0.1 and 0.9 inside the block: r = 0 gives 0.1, and r =
	 * 1 gives 0.9.
	 */
	private void dropItems(World world, int x, int y, int z) {
		Random rand = new Random();

		TileEntity tileEntity = world.func_72796_p(x, y, z);
		if (!(tileEntity instanceof IInventory)) {
			return;
		}
		IInventory inventory = (IInventory) tileEntity;

		float scatter = 0.8F;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack item = inventory.func_70301_a(i);

			if (item != null && item.field_77994_a > 0) {
				float rx = (rand.nextFloat() - 0.5F) * scatter + 0.5F;
				float ry = (rand.nextFloat() - 0.5F) * scatter + 0.5F;
				float rz = (rand.nextFloat() - 0.5F) * scatter + 0.5F;
				EntityItem entityItem = new EntityItem(world, x + rx, y + ry, z + rz, new ItemStack(item.field_77993_c, item.field_77994_a, item.func_77960_j()));

				if (item.func_77942_o()) {
					// Stacks with a tag compound pass it on to the dropped stack, so named or
					// configured items keep their data.
					entityItem.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
				}

				float factor = 0.05F;
				entityItem.field_70159_w = rand.nextGaussian() * factor;
				// The Gaussian spread is scaled by 0.05 on every axis. Only the vertical speed
				// gets an extra 0.2, so drops pop upward.
				entityItem.field_70181_x = rand.nextGaussian() * factor + 0.2F;
				entityItem.field_70179_y = rand.nextGaussian() * factor;
				world.func_72838_d(entityItem);
				// Zeroing the slot's count means a second call for the same position spawns
				// nothing more from that slot.
				item.field_77994_a = 0;
			}
		}
	}

	@Override
	public void func_71852_a(World world, int x, int y, int z, int blockId, int meta) {
		dropItems(world, x, y, z);
		world.func_72932_q(x, y, z);
		super.func_71852_a(world, x, y, z, blockId, meta);
	}

}
