// Part of the host stand-in (stubs/): the icons of one kind, blocks or items, found on the class path.
package net.minecraft.client.renderer.texture;

import java.util.logging.Logger;

import net.minecraft.util.Icon;

public class TextureMap implements IconRegister
{
	private final String kind;

	public TextureMap(String kind)
	{
		this.kind = kind;
	}

	/**
	 * "domain:name" is /mods/domain/textures/kind/name.png; a name without a domain is Minecraft's own.
	 */
	@Override
	public Icon func_94245_a(String name)
	{
		int colon = name.indexOf(':');
		String path = colon < 0 ? "/textures/" + kind + "/" + name + ".png"
				: "/mods/" + name.substring(0, colon) + "/textures/" + kind + "/" + name.substring(colon + 1) + ".png";
		if (TextureMap.class.getResource(path) == null)
		{
			Logger.getLogger("Minecraft").warning("Missing texture " + path + " for icon " + name);
		}
		return new TextureStitched(name);
	}
}
