/*
 * Starts the mod with lead plates requested, GregTech and BuildCraft Transport reported present,
 * and no lead ingot registered. It then checks that chambers still use dense copper plates, that
 * neither lapis nor dense lead plates get compressor recipes, that the thick reflector uses the
 * "molecule_1be" ore name, and that BuildCraft receives exactly one facade message.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLInterModComms;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * GregTech and BuildCraft Transport present; lead plates asked for, but no lead anywhere.
 */
public class CompatTest {

	@BeforeClass
	public static void start() throws Exception {
		Host.start(new String[] { "config.reactorChambersUseLeadPlates" }, "GregTech_Addon", "BuildCraft|Transport");
	}

	@Test
	public void keepsCopperWithoutLeadAndFollowsGregTech() {
		// Index 4 is the middle cell of a 3x3 shaped recipe.
		ItemStack plate = (ItemStack) ConfigLeadTest.ingredientsOf(new ItemStack(AdvancedReactors.blockReactorChamber, 1, 0))[4];
		assertTrue(Items.getItem("denseCopperPlate").func_77969_a(plate));
		for (ItemStack output : Recipes.compressor.getRecipes().values()) {
			assertNotSame(AdvancedReactors.lapisPlate, output.func_77973_b());
			assertNotSame(AdvancedReactors.plateDenseLead, output.func_77973_b());
		}
		Object[] thick = ConfigLeadTest.ingredientsOf(new ItemStack(AdvancedReactors.thickObsidianNeutronReflector));
		assertTrue(Arrays.asList(thick).contains("molecule_1be"));
	}

	@Test
	public void offersTheMachineBlockAsFacade() {
		// The message list holds "key=value" strings, here the block id followed by "@0" for
		// metadata 0.
		assertEquals(Arrays.asList("add-facade=" + AdvancedReactors.blockHighTempMachine.field_71990_ca + "@0"),
				FMLInterModComms.messages.get("BuildCraft|Transport"));
	}
}
