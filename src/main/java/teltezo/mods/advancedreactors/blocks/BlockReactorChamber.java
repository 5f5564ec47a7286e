/*
 * Five chamber variants, chosen by metadata 0–4, each attached to exactly one adjacent reactor
 * block. The tile entity is a steam or electric chamber depending on the same global flag the
 * reactor uses. Static getters expose per-variant heat and blast-resistance bonuses. findReactor
 * locates the neighbouring reactor, and both the client particles and clicks go through it. When a
 * neighbour change breaks the one-reactor rule, the chamber drops itself and clears its spot.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;

public class BlockReactorChamber extends BlockContainer {
	/**
	 * The array length sizes the icon rows and the creative list, so metadata 0 to 4 index every
	 * per-variant table.
	 */
	public static String[] blockNames = { "Reactor Chamber", "Heat Capacity Reactor Chamber", "Containment Reactor Chamber",
			"Infernal Reactor Chamber", "Ender Reactor Chamber" };

	/**
	 * Heat bonus per metadata, read through getHeatBonusForMeta. Negative entries lower the total:
	 * meta 1 adds 6000, and meta 2 subtracts 1000.
	 */
	private static short[] heatBonus = { 0, 6000, -1000, 8000, -1000 };
	/**
	 * Fractional blast-resistance bonus per metadata, read through getBlastResistBonusForMeta. For
	 * example, meta 3 gives 0.35, and meta 1 gives -0.05.
	 */
	private static float[] blastResistBonus = { 0.0F, -0.05F, 0.30F, 0.35F, -0.05F };

	/**
	 * Indexed [meta][face]: 0 is the top/bottom texture, 1 is the side texture.
	 */
	private Icon[][] icons;

	public BlockReactorChamber(int id) {
		super(id, Material.field_76243_f);
		this.func_71848_c(2.0F);
		this.func_71884_a(field_71977_i);
		this.func_71864_b("blockReactorChamber");
		this.func_71849_a(AdvancedReactors.tabAR);
		this.func_71907_b(true);
	}

	@Override
	public boolean hasTileEntity(int metadata) {
		return true;
	}

	@Override
	public TileEntity func_72274_a(World world) {
		return null;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata) {
		// Every variant gets the same class, chosen by enableSteamReactor when the tile entity is
		// created.
		if (AdvancedReactors.enableSteamReactor) {
			return new TileEntityReactorChamberSteam();
		} else {
			return new TileEntityReactorChamberElectric();
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister iconRegister) {
		icons = new Icon[blockNames.length][2];
		for (int meta = 0; meta < blockNames.length; meta++) {
			// Texture names use meta + 1, so meta 4 loads "reactorchamber5_side".
			icons[meta][0] = iconRegister.func_94245_a(String.format("advancedreactors:reactorchamber%d_topbottom", meta + 1));
			icons[meta][1] = iconRegister.func_94245_a(String.format("advancedreactors:reactorchamber%d_side", meta + 1));
		}
	}

	public int getMetadata(int meta) {
		return meta;
	}

	@Override
	public int func_71885_a(int meta, Random random, int fortune) {
		// Returns the id in AdvancedReactors.highTempMachineBlockId for every metadata, random
		// value and fortune.
		return AdvancedReactors.highTempMachineBlockId;
	}

	@Override
	public int func_71899_b(int meta) {
		return 0;
	}

	@Override
	public Icon func_71858_a(int side, int meta) {
		// Sides 0 and 1 take the top/bottom texture, and sides 2 to 5 take the side texture.
		if (side == 0 || side == 1) {
			return icons[meta][0];
		} else {
			return icons[meta][1];
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_71862_a(World world, int x, int y, int z, Random random) {
		// A chamber with no adjacent reactor shows no particles at all, not even the superclass's.
		ChunkCoordinates reactorLoc = findReactor(world, x, y, z);
		if (reactorLoc == null)
			return;

		TileEntity reactor = world.func_72796_p(reactorLoc.field_71574_a, reactorLoc.field_71572_b, reactorLoc.field_71573_c);

		// A reactor-id block whose tile entity is not a reactor falls back to the superclass
		// particles.
		if (!(reactor instanceof TileEntityNuclearReactor)) {
			super.func_71862_a(world, x, y, z, random);
			return;
		}

		int meta = world.func_72805_g(x, y, z);
		switch (meta) {
		case 3:
			// Metadata 3 has a 1-in-100 chance per call of a lava particle and a pop sound, placed
			// at a random x/z and at y plus field_72022_cl.
			if (random.nextInt(100) < 1) {
				double lavaX = x + random.nextFloat();
				double lavaY = y + field_72022_cl;
				double lavaZ = z + random.nextFloat();
				world.func_72869_a("lava", lavaX, lavaY, lavaZ, 0.0D, 0.0D, 0.0D);
				world.func_72980_b(lavaX, lavaY, lavaZ, "liquid.lavapop", 0.2F + random.nextFloat() * 0.2F, 0.9F + random.nextFloat() * 0.15F, false);
			}
			break;
		case 4:
			// Each of sideX and sideZ is either -1 or 1, placing the portal particle at an offset
			// corner and pushing it outward.
			int sideX = random.nextInt(2) * 2 - 1;
			int sideZ = random.nextInt(2) * 2 - 1;
			// For example, sideX = -1 puts px at x + 0.375 and gives vx in (-1, 0], so the
			// particle moves toward negative x.
			double px = x + 0.5D + 0.125F * sideX;
			double py = y + random.nextFloat();
			double pz = z + 0.5D + 0.125F * sideZ;
			double vx = random.nextFloat() * sideX;
			double vy = (random.nextFloat() - 0.5D) * 0.125D;
			double vz = random.nextFloat() * sideZ;
			world.func_72869_a("portal", px, py, pz, vx, vy, vz);
			break;
		}

		// This uses the reactor's heat, not the chamber's, so a chamber and its reactor show the
		// same particle density. A ratio of 0.5 gives 2 before nextInt.
		int flames = (int) (4.0F * ((TileEntityNuclearReactor) reactor).getHeatRatio());

		if (flames > 0) {
			flames = random.nextInt(flames);
			for (int i = 0; i < flames; i++) {
				world.func_72869_a("smoke", x + random.nextFloat(), y + 0.95D, z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
			}
			flames = (int) Math.sqrt(flames);
			for (int i = 0; i < flames; i++) {
				world.func_72869_a("flame", x + random.nextFloat(), y + 0.95D, z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
			}
		}
	}

	public static short getHeatBonusForMeta(int meta) {
		// Metadata outside 0 to 4 yields 0 rather than an index error. For example, meta 3 gives
		// 8000, and meta 7 gives 0.
		if (meta >= 0 && meta < heatBonus.length) {
			return heatBonus[meta];
		} else {
			return 0;
		}
	}

	public static float getBlastResistBonusForMeta(int meta) {
		// Metadata outside 0 to 4 yields 0.0F. For example, meta 2 gives 0.30F.
		if (meta >= 0 && meta < blastResistBonus.length) {
			return blastResistBonus[meta];
		} else {
			return 0.0F;
		}
	}

	// Can only be placed when exactly one adjacent block is a reactor
	@Override
	public boolean func_71930_b(World world, int x, int y, int z) {
		// Only reactor blocks are counted, so a chamber cannot attach to another chamber. With two
		// reactors adjacent, the count is 2 and placement is refused.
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
	 * Unlike the regulator's version, only reactor tile entities under blockReactor's id count
	 * here. Chambers do not.
	 */
	public boolean isReactorAt(World world, int x, int y, int z) {
		TileEntity target = world.func_72796_p(x, y, z);
		if (target == null)
			return false;
		return (target instanceof TileEntityNuclearReactor && world.func_72798_a(x, y, z) == AdvancedReactors.blockReactor.field_71990_ca);
	}

	private ChunkCoordinates findReactor(World world, int x, int y, int z) {
		// Checks +x, -x, +y, -y, +z, -z in that order and returns the first match. Returns null
		// when none matches.
		if (isReactorAt(world, x + 1, y, z))
			return new ChunkCoordinates(x + 1, y, z);
		if (isReactorAt(world, x - 1, y, z))
			return new ChunkCoordinates(x - 1, y, z);
		if (isReactorAt(world, x, y + 1, z))
			return new ChunkCoordinates(x, y + 1, z);
		if (isReactorAt(world, x, y - 1, z))
			return new ChunkCoordinates(x, y - 1, z);
		if (isReactorAt(world, x, y, z + 1))
			return new ChunkCoordinates(x, y, z + 1);
		if (isReactorAt(world, x, y, z - 1))
			return new ChunkCoordinates(x, y, z - 1);

		return null;
	}

	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float playerX, float playerY, float playerZ) {
		// The click is forwarded to the reactor block with the reactor's coordinates, so the
		// server opens GUI 0 there. With no reactor found, it returns false.
		BlockReactor reactor = (BlockReactor) AdvancedReactors.blockReactor;
		ChunkCoordinates coords = findReactor(world, x, y, z);
		if (coords != null) {
			return reactor.func_71903_a(world, coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, player, side, playerX, playerY, playerZ);
		}
		return false;
	}

	@Override
	public void func_71863_a(World world, int x, int y, int z, int neighborId) {
		// This fails once the adjacent reactor is gone or a second reactor touches the chamber.
		// The chamber then drops a stack with its own block id and metadata, and writes block id 0
		// and metadata 0 at its position.
		if (!this.func_71930_b(world, x, y, z)) {
			int meta = world.func_72805_g(x, y, z);
			this.func_71929_a(world, x, y, z, new ItemStack(world.func_72798_a(x, y, z), 1, meta));
			world.func_72832_d(x, y, z, 0, 0, 7);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_71879_a(int id, CreativeTabs creativeTab, List itemList) {
		// Adds one stack per variant, damage values 0 to 4.
		for (int i = 0; i < BlockReactorChamber.blockNames.length; i++) {
			itemList.add(new ItemStack(this, 1, i));
		}
	}

	public String getItemNameIS(ItemStack itemstack) {
		// The stack's damage value indexes ItemBlockReactorChamber.subNames. A value at or past
		// the array's length returns null.
		int meta = itemstack.func_77960_j();
		if (meta < ItemBlockReactorChamber.subNames.length) {
			return ItemBlockReactorChamber.subNames[meta];
		}
		return null;
	}

}
