/*
 * Registers a lead ingot under the ore name ingotLead, then starts the mod with lead plates and
 * the cheap lead plate recipe turned on. It checks that the reactor chamber's shaped recipe has a
 * dense lead plate at its centre and that the compressor makes that plate from four lead ingots.
 * ingredientsOf is also used by CompatTest.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import ic2.api.recipe.Recipes;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Lead plates asked for in the config file, cheap, with a lead ingot present.
 */
public class ConfigLeadTest {
	/**
	 * The compressor input is compared against this exact stack, item id 20001 with metadata 3.
	 */
	private static ItemStack lead = new ItemStack(new Item(20001), 1, 3);

	@BeforeClass
	public static void start() throws Exception {
		// Registration comes before Host.start so that the ore is present while the mod loads.
		OreDictionary.registerOre("ingotLead", lead);
		Host.start(new String[] { "config.reactorChambersUseLeadPlates", "config.cheapLeadPlateRecipe" });
	}

	/**
	 * @return the ingredients of the first plain recipe for the output
	 */
	static Object[] ingredientsOf(ItemStack output) {
		// Only ShapedRecipes are examined and the first match wins; the method returns null when
		// none matches.
		for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) {
			if (recipe instanceof ShapedRecipes && output.func_77969_a(((ShapedRecipes) recipe).func_77571_b())) {
				return ((ShapedRecipes) recipe).ingredients;
			}
		}
		return null;
	}

	@Test
	public void craftsChambersWithLeadPlatesCompressedFromFourIngots() {
		Object[] chamber = ingredientsOf(new ItemStack(AdvancedReactors.blockReactorChamber, 1, 0));
		ItemStack plate = (ItemStack) chamber[4];
		assertEquals(AdvancedReactors.plateDenseLead, plate.func_77973_b());

		ItemStack input = null;
		// If several compressor recipes make the plate, the last one seen is kept; input stays
		// null when none does.
		for (Map.Entry<ItemStack, ItemStack> recipe : Recipes.compressor.getRecipes().entrySet()) {
			if (recipe.getValue().func_77973_b() == AdvancedReactors.plateDenseLead) {
				input = recipe.getKey();
			}
		}
		assertTrue(lead.func_77969_a(input));
		assertEquals(4, input.field_77994_a);
	}
}
