// Part of the host stand-in (stubs/): one world keeping block ids, metadata, tile entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;

public class World implements IBlockAccess
{
	public boolean field_72995_K = false;
	public WorldProvider field_73011_w = new WorldProvider();
	public Random field_73012_v = new Random();
	public final List field_72996_f = new ArrayList();

	/** what the host would draw or sound: particles, sounds and blocks marked for a render update, in order */
	public final List<String> effects = new ArrayList<String>();

	private final Map<ChunkCoordinates, int[]> blocks = new HashMap<ChunkCoordinates, int[]>();
	private final Map<ChunkCoordinates, TileEntity> tileEntities = new LinkedHashMap<ChunkCoordinates, TileEntity>();
	private final Set<ChunkCoordinates> powered = new HashSet<ChunkCoordinates>();

	@Override
	public int func_72798_a(int x, int y, int z)
	{
		int[] block = blocks.get(new ChunkCoordinates(x, y, z));
		return block == null ? 0 : block[0];
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		int[] block = blocks.get(new ChunkCoordinates(x, y, z));
		return block == null ? 0 : block[1];
	}

	@Override
	public TileEntity func_72796_p(int x, int y, int z)
	{
		return tileEntities.get(new ChunkCoordinates(x, y, z));
	}

	public boolean func_94575_c(int x, int y, int z, int id)
	{
		return func_72832_d(x, y, z, id, 0, 3);
	}

	/**
	 * Sets the block; flag bit 1 tells the six neighbours.
	 */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags)
	{
		int oldId = func_72798_a(x, y, z);
		if (oldId != id)
		{
			if (Block.field_71973_m[oldId] != null)
			{
				Block.field_71973_m[oldId].func_71852_a(this, x, y, z, oldId, func_72805_g(x, y, z));
			}
			func_72932_q(x, y, z);
		}
		ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
		if (id == 0)
		{
			blocks.remove(pos);
		}
		else
		{
			blocks.put(pos, new int[] { id, meta });
		}
		Block block = Block.field_71973_m[id];
		if (oldId != id && block != null && block.hasTileEntity(meta))
		{
			TileEntity te = block.createTileEntity(this, meta);
			if (te != null)
			{
				func_72837_a(x, y, z, te);
			}
		}
		// Neighbours are told even when id and meta are unchanged; Minecraft's setBlock tells them
		// only after a real change.
		if ((flags & 1) != 0)
		{
			int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
			for (int[] side : sides)
			{
				Block neighbour = Block.field_71973_m[func_72798_a(x + side[0], y + side[1], z + side[2])];
				if (neighbour != null)
				{
					neighbour.func_71863_a(this, x + side[0], y + side[1], z + side[2], id);
				}
			}
		}
		// Always true in this stub; Minecraft's gives false for y outside 0 to 255 or when the
		// block was already so.
		return true;
	}

	public void func_72837_a(int x, int y, int z, TileEntity te)
	{
		func_72932_q(x, y, z);
		te.field_70331_k = this;
		te.field_70329_l = x;
		te.field_70330_m = y;
		te.field_70327_n = z;
		tileEntities.put(new ChunkCoordinates(x, y, z), te);
	}

	public void func_72932_q(int x, int y, int z)
	{
		TileEntity te = tileEntities.remove(new ChunkCoordinates(x, y, z));
		if (te != null)
		{
			te.func_70313_j();
		}
	}

	/** the host's tick: every tile entity updates */
	public void tick()
	{
		for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values()))
		{
			if (!te.func_70320_p())
			{
				te.func_70316_g();
			}
		}
	}

	/** a lever's part: powers or unpowers the position */
	public void setPowered(int x, int y, int z, boolean on)
	{
		if (on)
		{
			powered.add(new ChunkCoordinates(x, y, z));
		}
		else
		{
			powered.remove(new ChunkCoordinates(x, y, z));
		}
	}

	/**
	 * True only for positions passed to setPowered; Minecraft's checks the power each of the six
	 * neighbours gives.
	 */
	public boolean func_72864_z(int x, int y, int z)
	{
		return powered.contains(new ChunkCoordinates(x, y, z));
	}

	public boolean func_72873_a(int x, int y, int z, int range)
	{
		return true;
	}

	public boolean func_72838_d(Entity entity)
	{
		field_72996_f.add(entity);
		return true;
	}

	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		List found = new ArrayList();
		for (Object o : field_72996_f)
		{
			Entity e = (Entity) o;
			// Only the entity's position is tested against the half-open box; Minecraft's tests
			// whether the entity's bounding box intersects it.
			if (type.isInstance(e) && e.field_70165_t >= box.field_72340_a && e.field_70165_t < box.field_72336_d
					&& e.field_70163_u >= box.field_72338_b && e.field_70163_u < box.field_72337_e
					&& e.field_70161_v >= box.field_72339_c && e.field_70161_v < box.field_72334_f)
			{
				found.add(e);
			}
		}
		return found;
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
		effects.add("particle " + particle);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		effects.add("sound " + sound);
	}

	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
	{
		effects.add("sound " + sound);
	}

	public void func_72845_h(int x, int y, int z)
	{
		effects.add("update " + x + "," + y + "," + z);
	}

	public void func_72902_n(int x, int y, int z)
	{
		effects.add("render " + x + "," + y + "," + z);
	}
}
