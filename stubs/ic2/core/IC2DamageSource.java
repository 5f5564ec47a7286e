// Part of the host stand-in (stubs/): IC2's damage kinds.
package ic2.core;

import net.minecraft.util.DamageSource;

public class IC2DamageSource extends DamageSource
{
	public static DamageSource radiation = new IC2DamageSource("radiation");
	public static DamageSource nuke = new IC2DamageSource("nuke");

	public IC2DamageSource(String type)
	{
		super(type);
	}
}
