// Part of the host stand-in (stubs/): keeps the strings drawn with their positions; each character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** each string drawn, as "text@x,y" */
	public final List<String> drawn = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int color)
	{
		drawn.add(text + "@" + x + "," + y);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text)
	{
		// Six pixels per character here; Minecraft's font varies by character.
		return text.length() * 6;
	}
}
