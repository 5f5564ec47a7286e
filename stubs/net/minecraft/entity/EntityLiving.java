// Part of the host stand-in (stubs/): a living entity that takes damage.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLiving extends Entity
{
	/** the source of the last damage taken */
	public DamageSource lastDamage;

	public EntityLiving(World world)
	{
		super(world);
	}

	@Override
	public boolean func_70097_a(DamageSource source, int amount)
	{
		// Always succeeds here; Minecraft can refuse damage.
		lastDamage = source;
		return true;
	}
}
