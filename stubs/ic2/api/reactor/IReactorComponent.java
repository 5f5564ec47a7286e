// Part of the host stand-in (stubs/): an item that works in a reactor's grid.
package ic2.api.reactor;

import net.minecraft.item.ItemStack;

public interface IReactorComponent
{
	void processChamber(IReactor reactor, ItemStack yourStack, int x, int y);

	boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY);

	boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y);

	int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y);

	int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y);

	/**
	 * @return the heat that could not be taken (or given, when negative)
	 */
	int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat);

	float influenceExplosion(IReactor reactor, ItemStack yourStack);
}
