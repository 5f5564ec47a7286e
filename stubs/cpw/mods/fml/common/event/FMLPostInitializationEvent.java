// Part of the host stand-in (stubs/): handed to a mod's post-initialization.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
