// Part of the host stand-in (stubs/): paulscode's SoundSystem, keeping its sources and whether each plays; no sound is output.
package paulscode.sound;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundSystem
{
	public static class Source
	{
		public boolean loop;
		public boolean playing;
	}

	public final Map<String, Source> sources = new HashMap<String, Source>();

	public void newSource(boolean priority, String sourcename, URL url, String identifier, boolean toLoop, float x, float y, float z, int attmodel, float distOrRoll)
	{
		Source source = new Source();
		source.loop = toLoop;
		sources.put(sourcename, source);
	}

	public void setVolume(String sourcename, float volume)
	{
		// nothing is output, so the volume has no effect
	}

	public void play(String sourcename)
	{
		if (sources.containsKey(sourcename))
		{
			sources.get(sourcename).playing = true;
		}
	}

	public void stop(String sourcename)
	{
		if (sources.containsKey(sourcename))
		{
			sources.get(sourcename).playing = false;
		}
	}

	public boolean playing(String sourcename)
	{
		return sources.containsKey(sourcename) && sources.get(sourcename).playing;
	}
}
