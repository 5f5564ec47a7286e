package teltezo.mods.advancedreactors;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;

/**
 * Crafting one heat absorber with one or more of a material takes amount heat off per material item.
 * The recipe adds itself to the crafting recipes.
 */
public class RechargeRecipe implements IRecipe {
	private ItemHeatAbsorber absorber;
	private ItemStack material;
	private int amount;

	public RechargeRecipe(ItemHeatAbsorber absorber, ItemStack material, int amount) {
		this.absorber = absorber;
		this.material = material;
		this.amount = amount;
		// Every instance built is a live crafting recipe, so build one only to register it.
		GameRegistry.addRecipe(this);
	}

	/**
	 * @return the material items in a grid that holds exactly one absorber stack and nothing else
	 *         beside them, else 0
	 */
	private int countMaterial(InventoryCrafting grid) {
		int absorbers = 0;
		int materials = 0;
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack stack = grid.func_70301_a(i);
			if (stack == null) {
				continue;
			}
			// An absorber matches by item alone, whatever its heat. Materials are compared with
			// func_77969_a.
			if (stack.func_77973_b() == absorber) {
				absorbers++;
			} else if (stack.func_77969_a(material)) {
				materials++;
			} else {
				// Any other item spoils the grid, so mixed grids never match.
				return 0;
			}
		}
		// No absorber, or two, gives 0. Each filled slot counts as one material, whatever its
		// stack size.
		return absorbers == 1 ? materials : 0;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world) {
		// An absorber with no material gives 0 and does not match.
		return countMaterial(grid) > 0;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting grid) {
		int materials = countMaterial(grid);
		// A grid that does not match yields null.
		for (int i = 0; materials > 0 && i < grid.func_70302_i_(); i++) {
			ItemStack stack = grid.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == absorber) {
				ItemStack result = stack.func_77946_l();
				// The grid's stack is copied, so its absorber keeps its heat. Example: 10000 heat
				// less 4000 per redstone leaves 6000 for one and 2000 for two; results below 0
				// clamp to 0.
				result.func_77964_b(Math.max(absorber.getHeatForStack(stack) - amount * materials, 0));
				return result;
			}
		}
		return null;
	}

	@Override
	public int func_77570_a() {
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		// Shown as an empty absorber; the real heat comes from func_77572_b.
		return new ItemStack(absorber);
	}
}
