// Part of the host stand-in (stubs/): a block position.
package net.minecraft.util;

public class ChunkCoordinates
{
	public int field_71574_a;
	public int field_71572_b;
	public int field_71573_c;

	public ChunkCoordinates(int x, int y, int z)
	{
		field_71574_a = x;
		field_71572_b = y;
		field_71573_c = z;
	}

	public float func_82371_e(ChunkCoordinates other)
	{
		int dx = field_71574_a - other.field_71574_a;
		int dy = field_71572_b - other.field_71572_b;
		int dz = field_71573_c - other.field_71573_c;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ChunkCoordinates))
		{
			return false;
		}
		ChunkCoordinates c = (ChunkCoordinates) o;
		return field_71574_a == c.field_71574_a && field_71572_b == c.field_71572_b && field_71573_c == c.field_71573_c;
	}

	@Override
	public int hashCode()
	{
		return (field_71574_a * 31 + field_71572_b) * 31 + field_71573_c;
	}
}
