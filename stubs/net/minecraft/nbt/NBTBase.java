// Part of the host stand-in (stubs/): a tag of the named binary format.
package net.minecraft.nbt;

public abstract class NBTBase
{
	public abstract NBTBase func_74737_b();
}
