package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import net.minecraft.item.ItemStack;

/**
 * Reactor component that holds heat as its stack's damage, so the durability bar shows it.
 */
public abstract class ItemHeatAbsorber extends ItemAR implements IReactorComponent {
	/**
	 * Heat capacity; it is also the item's maximum damage.
	 */
	protected int maxHeatStorage;

	/**
	 * Holds 1000, the heat of an IC2 reactor vent.
	 */
	public ItemHeatAbsorber(int id) {
		this(id, 1000);
	}

	public ItemHeatAbsorber(int id, int heatStorage) {
		super(id);
		maxHeatStorage = heatStorage;
		// With max damage equal to capacity, the durability bar tracks heat.
		this.func_77656_e(heatStorage);
	}

	public int getHeatForStack(ItemStack stack) {
		// Heat is the damage value, so a new stack holds 0 heat.
		return stack.func_77960_j();
	}

	@Override
	public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY) {
		// Pulses are refused, so neighbouring fuel gains no output from an absorber.
		return false;
	}

	@Override
	public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return true;
	}

	@Override
	public int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return maxHeatStorage;
	}

	@Override
	public int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return getHeatForStack(yourStack);
	}

	/**
	 * Past its maximum the absorber melts and hands back the excess; it never goes below 0 and
	 * hands back the heat it could not give.
	 */
	@Override
	public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat) {
		int newHeat = getHeatForStack(yourStack) + heat;
		// Reaching exactly the maximum does not melt; one more does. At 50000 of 50000, adding 7
		// removes it and hands back 7.
		if (newHeat > maxHeatStorage) {
			reactor.setItemAt(x, y, null);
			return newHeat - maxHeatStorage;
		}
		// Cooling below 0 clamps the stack to 0 and returns the shortfall: 1000 heat minus 1500
		// stores 0 and returns -500.
		yourStack.func_77964_b(Math.max(newHeat, 0));
		return Math.min(newHeat, 0);
	}

	@Override
	public float influenceExplosion(IReactor reactor, ItemStack yourStack) {
		return 0.0F;
	}
}
