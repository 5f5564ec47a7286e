// Part of the host stand-in (stubs/): where blocks and items register their icons.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public interface IconRegister
{
	Icon func_94245_a(String name);
}
