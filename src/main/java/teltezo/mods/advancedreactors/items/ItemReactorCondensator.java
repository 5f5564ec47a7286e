package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import net.minecraft.item.ItemStack;

/**
 * Heat absorber that fills up to its maximum and never melts; crafting (RechargeRecipe) empties it.
 */
public class ItemReactorCondensator extends ItemHeatAbsorber {

	public ItemReactorCondensator(int id, int heatStorage) {
		super(id, heatStorage);
	}

	/**
	 * Does nothing per cycle; it changes only through alterHeat.
	 */
	@Override
	public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y) {
	}

	@Override
	public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		// Once full it takes no more heat.
		return getHeatForStack(yourStack) < maxHeatStorage;
	}

	@Override
	public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat) {
		int newHeat = getHeatForStack(yourStack) + heat;
		if (newHeat <= maxHeatStorage) {
			// Up to the maximum, including cooling, the base absorber applies, and it cannot melt
			// there.
			return super.alterHeat(reactor, yourStack, x, y, heat);
		}
		// full: the rest is handed back instead of melting
		yourStack.func_77964_b(maxHeatStorage);
		// 49000 of 50000 plus 1500 stores 50000 and hands back 500.
		return newHeat - maxHeatStorage;
	}
}
