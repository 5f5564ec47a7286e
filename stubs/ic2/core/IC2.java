// Part of the host stand-in (stubs/): IC2's core settings that the mod reads by reflection.
package ic2.core;

public class IC2
{
	public static boolean enableSteamReactor = false;
	public static int energyGeneratorNuclear = 5;
	public static float explosionPowerReactorMax = 45.0F;
}
