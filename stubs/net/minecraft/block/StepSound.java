// Part of the host stand-in (stubs/): the sound a block makes when stepped on; nothing is output.
package net.minecraft.block;

public class StepSound
{
	public StepSound(String name, float volume, float pitch)
	{
	}
}
