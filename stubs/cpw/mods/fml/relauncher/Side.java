// Part of the host stand-in (stubs/): the two sides of the game.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
