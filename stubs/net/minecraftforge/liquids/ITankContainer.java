// Part of the host stand-in (stubs/): a block that takes liquids.
package net.minecraftforge.liquids;

import net.minecraftforge.common.ForgeDirection;

public interface ITankContainer
{
	/**
	 * @return how much of the liquid was (or, without doFill, would be) taken
	 */
	int fill(ForgeDirection from, LiquidStack resource, boolean doFill);
}
