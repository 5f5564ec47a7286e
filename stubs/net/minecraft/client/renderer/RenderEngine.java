// Part of the host stand-in (stubs/): keeps the texture bound last.
package net.minecraft.client.renderer;

public class RenderEngine
{
	public String boundTexture;

	public void func_98187_b(String path)
	{
		boundTexture = path;
	}
}
