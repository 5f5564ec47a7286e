// Part of the host stand-in (stubs/): a drawing surface; rectangles are kept, not drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui
{
	/** x, y, u, v, width and height of each textured rectangle drawn */
	public final List<int[]> rectangles = new ArrayList<int[]>();

	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		rectangles.add(new int[] { x, y, u, v, width, height });
	}
}
