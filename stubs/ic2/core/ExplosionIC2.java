// Part of the host stand-in (stubs/): IC2's explosion; it is kept where a run can read it, not blown up.
package ic2.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ExplosionIC2
{
	/** every explosion done */
	public static final List<ExplosionIC2> done = new ArrayList<ExplosionIC2>();

	public final World world;
	public final double x;
	public final double y;
	public final double z;
	public final float power;

	public ExplosionIC2(World world, Entity entity, double x, double y, double z, float power, float drop, float entityDamage, boolean nuclear)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.power = power;
	}

	public void doExplosion()
	{
		done.add(this);
	}
}
