// Part of the host stand-in (stubs/): the block materials the mod tells apart.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_76247_b = new Material(false); // grass
	public static final Material field_76248_c = new Material(false); // ground
	public static final Material field_76245_d = new Material(true);  // wood
	public static final Material field_76246_e = new Material(false); // rock
	public static final Material field_76243_f = new Material(false); // iron
	public static final Material field_76244_g = new Material(false); // water
	public static final Material field_76256_h = new Material(false); // lava
	public static final Material field_76257_i = new Material(true);  // leaves
	public static final Material field_76254_j = new Material(true);  // plants
	public static final Material field_76253_m = new Material(true);  // cloth
	public static final Material field_76250_n = new Material(false); // fire
	public static final Material field_76251_o = new Material(false); // sand
	public static final Material field_76264_q = new Material(false); // glass
	public static final Material field_76260_u = new Material(false); // ice
	public static final Material field_76259_v = new Material(false); // snow
	public static final Material field_76258_w = new Material(false); // craftedSnow
	public static final Material field_76268_x = new Material(false); // cactus
	public static final Material field_76267_y = new Material(false); // clay

	/** whether fire spreads to blocks of this material */
	public final boolean canBurn;

	public Material(boolean canBurn)
	{
		this.canBurn = canBurn;
	}
}
