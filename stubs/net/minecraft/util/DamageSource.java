// Part of the host stand-in (stubs/): a kind of damage.
package net.minecraft.util;

public class DamageSource
{
	public static final DamageSource field_82727_n = new DamageSource("wither");

	/**
	 * The type is dropped, unlike Minecraft, which keeps it as the damage type.
	 */
	public DamageSource(String type)
	{
	}
}
