// Part of the host stand-in (stubs/): Minecraft's block, with the vanilla blocks the mod names.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

/**
 * The vanilla blocks are plain Block instances, where Minecraft gives each its own class.
 */
public class Block
{
	public static final Block[] field_71973_m = new Block[4096];
	public static final StepSound field_71977_i = new StepSound("metal", 1.0F, 1.5F);

	public static final Block field_71981_t = new Block(1, Material.field_76246_e).func_71864_b("stone");
	public static final Block field_71979_v = new Block(3, Material.field_76248_c).func_71864_b("dirt");
	public static final Block field_71978_w = new Block(4, Material.field_76246_e).func_71864_b("stonebrick");
	public static final Block field_71944_C = new Block(10, Material.field_76256_h).func_71864_b("lava");
	public static final Block field_71939_E = new Block(12, Material.field_76251_o).func_71864_b("sand");
	public static final Block field_71946_M = new Block(20, Material.field_76264_q).func_71864_b("glass");
	public static final Block field_72089_ap = new Block(49, Material.field_76246_e).func_71864_b("obsidian");
	public static final Block field_72067_ar = new Block(51, Material.field_76250_n).func_71864_b("fire");
	public static final Block field_72033_bA = new Block(112, Material.field_76246_e).func_71864_b("netherBrick");
	public static final Block field_72082_bJ = new Block(121, Material.field_76246_e).func_71864_b("whiteStone");

	public final int field_71990_ca;
	public final Material field_72018_cp;
	public double field_72022_cl = 1.0D;
	public Icon field_94336_cN;
	private String field_71968_b;

	public Block(int id, Material material)
	{
		if (field_71973_m[id] != null)
		{
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + field_71973_m[id]);
		}
		field_71990_ca = id;
		field_72018_cp = material;
		field_71973_m[id] = this;
	}

	/**
	 * Hardness, resistance, step sound, creative tab and random ticking are ignored, where
	 * Minecraft stores them.
	 */
	public Block func_71848_c(float hardness) { return this; }
	public Block func_71894_b(float resistance) { return this; }
	public Block func_71884_a(StepSound sound) { return this; }
	public Block func_71849_a(CreativeTabs tab) { return this; }
	public Block func_71907_b(boolean ticks) { return this; }
	public Block func_71864_b(String name) { field_71968_b = name; return this; }
	public String func_71917_a() { return "tile." + field_71968_b; }

	public boolean hasTileEntity(int meta) { return false; }
	public TileEntity createTileEntity(World world, int meta) { return null; }

	public void func_94332_a(IconRegister register) {}
	public Icon func_71858_a(int side, int meta) { return field_94336_cN; }
	public Icon func_71895_b(IBlockAccess access, int x, int y, int z, int side) { return func_71858_a(side, access.func_72805_g(x, y, z)); }
	public void func_71862_a(World world, int x, int y, int z, Random random) {}
	public void func_71879_a(int id, CreativeTabs tab, List list) { list.add(new ItemStack(this, 1, 0)); }

	public int func_71885_a(int meta, Random random, int fortune) { return field_71990_ca; }
	public int func_71899_b(int meta) { return 0; }
	/**
	 * Only air passes, where Minecraft also accepts a spot holding a block of replaceable
	 * material.
	 */
	public boolean func_71930_b(World world, int x, int y, int z) { return world.func_72798_a(x, y, z) == 0; }
	public void func_71852_a(World world, int x, int y, int z, int id, int meta) {}
	public void func_71863_a(World world, int x, int y, int z, int neighborId) {}
	public void func_71867_k(World world, int x, int y, int z, Explosion explosion) {}
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }

	/**
	 * Forge reads the block's fire flammability instead, so here the material alone decides.
	 */
	public boolean isFlammable(IBlockAccess world, int x, int y, int z, int meta, ForgeDirection face)
	{
		return field_72018_cp.canBurn;
	}

	protected void func_71929_a(World world, int x, int y, int z, ItemStack stack)
	{
		if (!world.field_72995_K)
		{
			// Minecraft scatters drops randomly and adds a pickup delay, but this one sits at the
			// block's center.
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
	}
}
