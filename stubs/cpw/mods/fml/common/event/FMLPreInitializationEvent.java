// Part of the host stand-in (stubs/): handed to a mod's pre-initialization.
package cpw.mods.fml.common.event;

import java.io.File;
import java.util.logging.Logger;

import cpw.mods.fml.common.Loader;

public class FMLPreInitializationEvent
{
	private final String modId;

	public FMLPreInitializationEvent(String modId)
	{
		this.modId = modId;
	}

	public Logger getModLog()
	{
		return Logger.getLogger(modId);
	}

	public File getSuggestedConfigurationFile()
	{
		return new File(Loader.configDir, modId + ".cfg");
	}
}
