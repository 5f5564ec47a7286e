// Part of the host stand-in (stubs/): the blaze.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBlaze extends EntityLiving
{
	public EntityBlaze(World world)
	{
		super(world);
	}
}
