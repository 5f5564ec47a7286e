// Part of the host stand-in (stubs/): the six directions and their offsets.
package net.minecraftforge.common;

public enum ForgeDirection
{
	/**
	 * There is no UNKNOWN direction here, unlike Forge's.
	 */
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public static final ForgeDirection[] VALID_DIRECTIONS = values();
	private static final int[] opposite = { 1, 0, 3, 2, 5, 4 };

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	private ForgeDirection(int x, int y, int z)
	{
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	public ForgeDirection getOpposite()
	{
		return VALID_DIRECTIONS[opposite[ordinal()]];
	}
}
