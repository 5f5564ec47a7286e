// Part of the host stand-in (stubs/): one sound file of the pool.
package net.minecraft.client.audio;

import java.net.URL;

public class SoundPoolEntry
{
	public String field_77385_a;
	public URL field_77384_b;

	public SoundPoolEntry(String name, URL url)
	{
		field_77385_a = name;
		field_77384_b = url;
	}
}
