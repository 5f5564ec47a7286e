// Part of the host stand-in (stubs/): the one Minecraft client of this JVM.
package net.minecraft.client;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderEngine;

public class Minecraft
{
	private static final Minecraft theMinecraft = new Minecraft();

	public final RenderEngine field_71446_o = new RenderEngine();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final SoundManager field_71416_A = new SoundManager();
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	/** shows the screen at the default window's scaled size */
	public void func_71373_a(GuiScreen screen)
	{
		field_71462_r = screen;
		screen.func_73872_a(this, 427, 240);
	}
}
