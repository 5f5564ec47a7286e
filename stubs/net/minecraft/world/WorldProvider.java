// Part of the host stand-in (stubs/): the world's dimension.
package net.minecraft.world;

public class WorldProvider
{
	public int field_76574_g = 0;
}
