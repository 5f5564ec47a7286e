/*
 * A three-tier reactor block chosen by metadata 0–2, whose tile entity is a steam or electric
 * reactor depending on a global flag. Side faces switch between off and on textures by the tile
 * entity's isActive, and client particles grow with getHeatRatio. On the server, a click opens GUI
 * 0 unless the player holds a reactor chamber, so the chamber can be placed instead. Neighbour
 * changes are passed to onChamberRemoved. Removal drops the reactor's inventory before the
 * superclass handler runs.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.Items;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityGenerator;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorSteam;

public class BlockReactor extends BlockContainer {

	/**
	 * The array length sets the tier count: it sizes the icon rows and the creative list, so
	 * metadata 0 to 2 index them.
	 */
	public static String[] blockNames = { "Nuclear Reactor Tier 1", "Nuclear Reactor Tier 2", "Nuclear Reactor Tier 3" };
	/**
	 * A per-tier table, parallel to blockNames by index: tier 1 is index 0.
	 */
	public static int[] maxHeat = { 10000, 12000, 20000 };
	/**
	 * A per-tier table, parallel to blockNames and maxHeat by index.
	 */
	public static float[] explosionScale = { 1.0F, 0.85F, 0.6F };

	/**
	 * Indexed [meta][face]: 0 bottom, 1 top, 2 side off, 3 side on. Faces 0 and 1 equal side
	 * numbers 0 and 1, so those sides index directly.
	 */
	private Icon[][] icons;

	public BlockReactor(int id) {
		super(id, Material.field_76243_f);
		this.func_71848_c(3.0F);
		this.func_71894_b(5.0F);
		this.func_71884_a(field_71977_i);
		this.func_71864_b("blockReactor");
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
		// Metadata is ignored. All tiers get the same class, picked from enableSteamReactor at the
		// moment the tile entity is created.
		TileEntityNuclearReactor reactor = null;

		if (AdvancedReactors.enableSteamReactor) {
			reactor = new TileEntityNuclearReactorSteam();
		} else {
			reactor = new TileEntityNuclearReactorElectric();
		}

		return reactor;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister iconRegister) {
		icons = new Icon[blockNames.length][4];
		for (int meta = 0; meta < blockNames.length; meta++) {
			// Texture names use meta + 1, so meta 0 loads "reactor1_bottom" and meta 2 loads
			// "reactor3_side_on".
			icons[meta][0] = iconRegister.func_94245_a(String.format("advancedreactors:reactor%d_bottom", meta + 1));
			icons[meta][1] = iconRegister.func_94245_a(String.format("advancedreactors:reactor%d_top", meta + 1));
			icons[meta][2] = iconRegister.func_94245_a(String.format("advancedreactors:reactor%d_side_off", meta + 1));
			icons[meta][3] = iconRegister.func_94245_a(String.format("advancedreactors:reactor%d_side_on", meta + 1));
		}
	}

	public int getMetadata(int meta) {
		return meta;
	}

	@Override
	public int func_71885_a(int meta, Random random, int fortune) {
		// Returns the id of the stack IC2 lists under "generator", whatever the metadata, random
		// or fortune value.
		return Items.getItem("generator").field_77993_c;
	}

	@Override
	public int func_71899_b(int meta) {
		return 0;
	}

	@Override
	public Icon func_71895_b(IBlockAccess blockAccess, int x, int y, int z, int side) {
		// Metadata indexes icons directly, so it must be 0 to 2. For example, meta 2 on side 4
		// with an active tile entity returns icons[2][3].
		int meta = blockAccess.func_72805_g(x, y, z);
		if (side == 0 || side == 1) {
			return icons[meta][side];
		} else {
			TileEntity reactor = blockAccess.func_72796_p(x, y, z);
			// A missing tile entity counts as off. Any other tile entity is read through
			// TileEntityGenerator.
			boolean active = reactor == null ? false : ((TileEntityGenerator) reactor).isActive();

			if (active) {
				return icons[meta][3];
			} else {
				return icons[meta][2];
			}
		}
	}

	@Override
	public Icon func_71858_a(int side, int meta) {
		// With no world to read, the side faces always use the off texture.
		if (side == 0 || side == 1) {
			return icons[meta][side];
		} else {
			return icons[meta][2];
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_71862_a(World world, int x, int y, int z, Random random) {
		TileEntity reactor = world.func_72796_p(x, y, z);

		if (!(reactor instanceof TileEntityNuclearReactor)) {
			super.func_71862_a(world, x, y, z, random);
			return;
		}

		// The heat ratio is scaled by 4 and truncated. A ratio of 0.6 gives 2, so nextInt(2)
		// yields 0 or 1 smoke puff, and sqrt(1) gives 1 flame. Ratios below 0.25 give 0, and the
		// guard then skips nextInt, which would throw on a bound of 0.
		int flames = (int) (4.0F * ((TileEntityNuclearReactor) reactor).getHeatRatio());

		if (flames > 0) {
			flames = random.nextInt(flames);
			for (int i = 0; i < flames; i++) {
				world.func_72869_a("smoke", x + random.nextFloat(), y + 0.95D, z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
			}
			// The flame count is the truncated square root of the smoke count, so flames stay
			// rarer. 3 smoke puffs give 1 flame.
			flames = (int) Math.sqrt(flames);
			for (int i = 0; i < flames; i++) {
				world.func_72869_a("flame", x + random.nextFloat(), y + 0.95D, z + random.nextFloat(), 0.0D, 0.0D, 0.0D);
			}
		}
	}

	/**
	 * Works the same way as the regulator's dropItems: offsets inside the block, tag compounds
	 * carried over, and each emptied slot zeroed.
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
					entityItem.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
				}

				float factor = 0.05F;
				entityItem.field_70159_w = rand.nextGaussian() * factor;
				entityItem.field_70181_x = rand.nextGaussian() * factor + 0.2F;
				entityItem.field_70179_y = rand.nextGaussian() * factor;
				world.func_72838_d(entityItem);
				item.field_77994_a = 0;
			}
		}
	}

	@Override
	public void func_71852_a(World world, int x, int y, int z, int blockId, int meta) {
		// Contents are dropped while the reactor's tile entity can still be read here.
		dropItems(world, x, y, z);
		super.func_71852_a(world, x, y, z, blockId, meta);
	}

	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float playerX, float playerY, float playerZ) {
		// The client reports the click as handled without acting. Only the server opens the GUI.
		if (world.field_72995_K) {
			return true;
		}

		// Let a held reactor chamber be placed against the reactor instead of opening the GUI
		if (player.func_71045_bC() != null && player.func_71045_bC().field_77993_c == AdvancedReactors.reactorChamberId) {
			return false;
		}

		TileEntity tileEntity = world.func_72796_p(x, y, z);

		// The GUI opens only for a reactor tile entity, but the click is reported as handled
		// either way.
		if (tileEntity instanceof TileEntityNuclearReactor) {
			player.openGui(AdvancedReactors.instance, 0, world, x, y, z);
		}

		return true;
	}

	@Override
	public void func_71863_a(World world, int x, int y, int z, int neighborId) {
		TileEntity tileEntity = world.func_72796_p(x, y, z);
		if (tileEntity != null && tileEntity instanceof TileEntityNuclearReactor) {
			((TileEntityNuclearReactor) tileEntity).onChamberRemoved(world, x, y, z);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_71879_a(int id, CreativeTabs creativeTab, List itemList) {
		// Adds one stack per tier, damage values 0 to 2.
		for (int i = 0; i < BlockReactor.blockNames.length; i++) {
			itemList.add(new ItemStack(this, 1, i));
		}
	}

	public String getItemNameIS(ItemStack itemstack) {
		// The stack's damage value indexes ItemBlockReactorChamber.subNames. A value at or past
		// that array's length returns null.
		int meta = itemstack.func_77960_j();
		if (meta < ItemBlockReactorChamber.subNames.length) {
			return ItemBlockReactorChamber.subNames[meta];
		}
		return null;
	}

}
