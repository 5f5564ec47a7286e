// Part of the host stand-in (stubs/): an icon, known by its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public class TextureStitched implements Icon
{
	private final String field_94235_h;

	public TextureStitched(String name)
	{
		field_94235_h = name;
	}

	@Override
	public String toString()
	{
		return field_94235_h;
	}
}
