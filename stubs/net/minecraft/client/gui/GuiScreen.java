// Part of the host stand-in (stubs/): a screen of the client.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	protected Minecraft field_73882_e;
	protected FontRenderer field_73886_k;
	public int field_73880_f;
	public int field_73881_g;

	public void func_73872_a(Minecraft mc, int width, int height)
	{
		field_73882_e = mc;
		field_73886_k = mc.field_71466_p;
		field_73880_f = width;
		field_73881_g = height;
	}
}
