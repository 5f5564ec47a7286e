// Part of the host stand-in (stubs/): messages between mods, kept for the mod they are sent to.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FMLInterModComms
{
	/** for each mod id, the messages sent to it as "key=value" */
	public static final Map<String, List<String>> messages = new HashMap<String, List<String>>();

	public static boolean sendMessage(String modId, String key, String value)
	{
		if (!messages.containsKey(modId))
		{
			messages.put(modId, new ArrayList<String>());
		}
		// Only stored as text here; FML delivers messages to the receiving mod.
		return messages.get(modId).add(key + "=" + value);
	}
}
