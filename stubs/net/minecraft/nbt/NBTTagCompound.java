// Part of the host stand-in (stubs/): a tag of named values; a value not set reads as 0 or empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74768_a(String key, int value) { values.put(key, value); }
	public void func_74777_a(String key, short value) { values.put(key, value); }
	public void func_74774_a(String key, byte value) { values.put(key, value); }
	public void func_74782_a(String key, NBTBase value) { values.put(key, value); }

	public int func_74762_e(String key) { return values.containsKey(key) ? (Integer) values.get(key) : 0; }
	public short func_74765_d(String key) { return values.containsKey(key) ? (Short) values.get(key) : 0; }
	public byte func_74771_c(String key) { return values.containsKey(key) ? (Byte) values.get(key) : 0; }
	public NBTBase func_74781_a(String key) { return (NBTBase) values.get(key); }

	public NBTTagList func_74761_m(String key)
	{
		return values.containsKey(key) ? (NBTTagList) values.get(key) : new NBTTagList();
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : values.entrySet())
		{
			Object v = e.getValue();
			copy.values.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
		}
		return copy;
	}
}
