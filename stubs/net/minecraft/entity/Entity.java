// Part of the host stand-in (stubs/): something in the world that is no block.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	/** ticks left burning */
	public int fire;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	/**
	 * Only the coordinates are set, while Minecraft's setter also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70015_d(int seconds)
	{
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70097_a(DamageSource source, int amount)
	{
		return false;
	}
}
