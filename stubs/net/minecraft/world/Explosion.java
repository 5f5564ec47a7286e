// Part of the host stand-in (stubs/): Minecraft's explosion, a parameter type only.
package net.minecraft.world;

public class Explosion
{
}
