// Part of the host stand-in (stubs/): Minecraft's item, with the vanilla items the mod names.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;

public class Item
{
	public static final Item[] field_77698_e = new Item[32000];

	public static final Item field_77767_aC = new Item(75).func_77655_b("redstone");
	public static final Item field_77756_aW = new Item(95).func_77655_b("dyePowder");
	public static final Item field_77732_bp = new Item(114).func_77655_b("ghastTear");
	public static final Item field_77748_bA = new Item(125).func_77655_b("eyeOfEnder");
	public static final Item field_94584_bZ = new Item(149).func_77655_b("netherbrick");
	public static final Item field_94583_ca = new Item(150).func_77655_b("netherquartz");

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected Icon field_77791_bV;
	private String field_77774_bZ;

	public Item(int id)
	{
		field_77779_bT = 256 + id;
		// A taken id is overwritten silently, where Minecraft reports the conflict before
		// overwriting.
		field_77698_e[field_77779_bT] = this;
	}

	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public Item func_77656_e(int damage) { field_77699_b = damage; return this; }
	public int func_77612_l() { return field_77699_b; }
	/**
	 * The creative tab and no-repair flag are ignored, where Minecraft and Forge store them.
	 */
	public Item func_77637_a(CreativeTabs tab) { return this; }
	public Item setNoRepair() { return this; }
	public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
	public String func_77658_a() { return "item." + field_77774_bZ; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }

	public void func_94581_a(IconRegister register) {}
	public Icon func_77617_a(int damage) { return field_77791_bV; }
}
