/*
 * Reactor component that reflects each uranium pulse back to the stack that sent it, counting its
 * uses in the stack damage and removing itself once the count reaches the maximum damage given as
 * uses. It stores no heat: it reports zero capacity and hands any heat offered straight back.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import net.minecraft.item.ItemStack;

/**
 * Sends every uranium pulse back to where it came from, wearing by one use each time.
 */
public class ItemReactorReflector extends ItemAR implements IReactorComponent {

	public ItemReactorReflector(int id, int uses) {
		super(id);
		this.func_77656_e(uses);
	}

	@Override
	public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y) {
	}

	/**
	 * The pulsing item's acceptUraniumPulse is called with the roles swapped, so the source
	 * receives a pulse coming from this cell's position; returning true reports the pulse as
	 * taken.
	 */
	@Override
	public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY) {
		((IReactorComponent) pulsingStack.func_77973_b()).acceptUraniumPulse(reactor, pulsingStack, yourStack, pulseX, pulseY, youX, youY);
		// Each pulse adds one use; e.g. with 3 uses the damage goes 0, 1, 2 and the third pulse
		// removes the stack.
		int uses = yourStack.func_77960_j() + 1;
		if (uses >= func_77612_l()) {
			// worn out
			reactor.setItemAt(youX, youY, null);
		} else {
			yourStack.func_77964_b(uses);
		}
		return true;
	}

	@Override
	public boolean canStoreHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return false;
	}

	@Override
	public int getMaxHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return 0;
	}

	@Override
	public int getCurrentHeat(IReactor reactor, ItemStack yourStack, int x, int y) {
		return 0;
	}

	@Override
	public int alterHeat(IReactor reactor, ItemStack yourStack, int x, int y, int heat) {
		// The whole offer is returned, so no heat lands on this cell.
		return heat;
	}

	@Override
	public float influenceExplosion(IReactor reactor, ItemStack yourStack) {
		return 0.0F;
	}
}
