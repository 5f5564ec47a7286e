// Part of the host stand-in (stubs/): an amount of a liquid, in mB.
package net.minecraftforge.liquids;

public class LiquidStack
{
	public final int itemID;
	public int amount;
	public final int itemMeta;

	public LiquidStack(int itemID, int amount, int itemMeta)
	{
		this.itemID = itemID;
		this.amount = amount;
		this.itemMeta = itemMeta;
	}
}
