// Part of the host stand-in (stubs/): the GUI handler of each mod.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<Object, IGuiHandler> serverGuiHandlers = new HashMap<Object, IGuiHandler>();

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		serverGuiHandlers.put(mod, handler);
	}

	/**
	 * The server opens the container; this JVM holding the client too, the client shows its screen.
	 */
	public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = serverGuiHandlers.get(mod);
		Object container = handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
		if (container instanceof Container)
		{
			player.field_71070_bA = (Container) container;
			Object screen = handler.getClientGuiElement(id, player, world, x, y, z);
			if (screen instanceof GuiScreen)
			{
				Minecraft.func_71410_x().func_71373_a((GuiScreen) screen);
			}
		}
	}
}
