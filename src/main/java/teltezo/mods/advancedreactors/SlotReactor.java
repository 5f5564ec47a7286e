/*
 * Grid slot that lets a stack in only when its item implements IC2's IReactorComponent; a null
 * stack is refused as well.
 */
package teltezo.mods.advancedreactors;

import ic2.api.reactor.IReactorComponent;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A reactor grid cell; it takes reactor components only.
 */
public class SlotReactor extends Slot {

	public SlotReactor(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof IReactorComponent;
	}
}
