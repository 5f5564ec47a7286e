// Part of the host stand-in (stubs/): the sound a block makes when stepped on.
package net.minecraft.block;

public class StepSound
{
	public final String field_72681_a;
	public final float field_72679_b;
	public final float field_72680_c;

	public StepSound(String name, float volume, float pitch)
	{
		field_72681_a = name;
		field_72679_b = volume;
		field_72680_c = pitch;
	}
}
