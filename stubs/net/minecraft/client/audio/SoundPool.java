// Part of the host stand-in (stubs/): sounds filed by name.
package net.minecraft.client.audio;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SoundPool
{
	private final Random rand = new Random();
	private final Map<String, List<SoundPoolEntry>> nameToSoundPoolEntriesMapping = new HashMap<String, List<SoundPoolEntry>>();

	/**
	 * Files the sound under its path without the extension, with "/" turned to ".".
	 */
	public SoundPoolEntry addSound(String path, URL url)
	{
		String name = path.substring(0, path.indexOf('.')).replace('/', '.');
		if (!nameToSoundPoolEntriesMapping.containsKey(name))
		{
			nameToSoundPoolEntriesMapping.put(name, new ArrayList<SoundPoolEntry>());
		}
		SoundPoolEntry entry = new SoundPoolEntry(path, url);
		nameToSoundPoolEntriesMapping.get(name).add(entry);
		return entry;
	}

	public SoundPoolEntry func_77458_a(String name)
	{
		List<SoundPoolEntry> entries = nameToSoundPoolEntriesMapping.get(name);
		return entries == null ? null : entries.get(rand.nextInt(entries.size()));
	}
}
