// Part of the host stand-in (stubs/): a texture on the atlas.
package net.minecraft.util;

public interface Icon
{
}
