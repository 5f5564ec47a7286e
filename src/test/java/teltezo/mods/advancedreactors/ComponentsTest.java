/*
 * Exercises the mod's reactor components and its recharge recipes: heat storage and melting of the
 * weeping coolant cell, the capped quartz condensator, reflection and wear of the neutron
 * reflector, the infernal vent's heat loss, and the grid rules for recharging. Each test builds
 * its reactor at 0, 64, 0 through Host, which places the block and ticks once, and runs one
 * reactor cycle with Host.cycle where needed.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

public class ComponentsTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a world of its own.
	 */
	private World world = new World();

	@BeforeClass
	public static void start() throws Exception {
		Host.start();
	}

	@Test
	public void absorberStoresHeatAndMeltsPastItsMaximum() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		ItemHeatAbsorber cell = (ItemHeatAbsorber) AdvancedReactors.weepingCoolantCell;
		ItemStack stack = new ItemStack(cell);
		reactor.setItemAt(0, 0, stack);
		// Trace, which implies a maximum of 50000: 0 + 1000 fits and returns 0; 1000 - 1500 = -500
		// is clamped to 0 and -500 comes back; 0 + 50000 still fits, so the stack stays; 50000 + 7
		// exceeds the maximum, so the cell is removed and 7 is handed back.
		assertEquals(0, cell.alterHeat(reactor, stack, 0, 0, 1000));
		assertEquals(-500, cell.alterHeat(reactor, stack, 0, 0, -1500));
		assertEquals(0, cell.getCurrentHeat(reactor, stack, 0, 0));
		assertEquals(0, cell.alterHeat(reactor, stack, 0, 0, 50000));
		assertSame(stack, reactor.getItemAt(0, 0));
		assertEquals(7, cell.alterHeat(reactor, stack, 0, 0, 7));
		assertNull("melted", reactor.getItemAt(0, 0));
	}

	@Test
	public void condensatorStopsAtItsMaximumAndNeverMelts() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		ItemHeatAbsorber condensator = (ItemHeatAbsorber) AdvancedReactors.quartzCondensator;
		// The stack starts at 49000 heat; adding 1500 gives 50500, past the 50000 cap, so the heat
		// is set to 50000 and 500 is returned, the stack stays in place, and canStoreHeat then
		// turns false.
		ItemStack stack = new ItemStack(condensator, 1, 49000);
		reactor.setItemAt(0, 0, stack);
		assertTrue(condensator.canStoreHeat(reactor, stack, 0, 0));
		assertEquals(500, condensator.alterHeat(reactor, stack, 0, 0, 1500));
		assertEquals(50000, condensator.getHeatForStack(stack));
		assertFalse(condensator.canStoreHeat(reactor, stack, 0, 0));
		assertSame(stack, reactor.getItemAt(0, 0));
	}

	@Test
	public void reflectorSendsThePulseBackAndWearsOut() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		// Fuel adds output only while the reactor's produceEnergy holds, and the test powers the
		// reactor's position for that.
		world.setPowered(0, 64, 0, true);
		reactor.setItemAt(0, 0, new ItemStack(Host.fuel));
		ItemStack fresh = new ItemStack(AdvancedReactors.obsidianNeutronReflector);
		reactor.setItemAt(1, 0, fresh);
		reactor.setItemAt(0, 1, new ItemStack(AdvancedReactors.obsidianNeutronReflector, 1, 49999));
		// The fuel at (0,0) pulses itself for 1, and the reflectors at (1,0) and (0,1) each send a
		// pulse back into Fuel.acceptUraniumPulse for 2 more, giving 3. The fresh reflector ends
		// at damage 1; the one at 49999 wears out.
		Host.cycle(world);
		assertEquals("its own pulse and two sent back", 3, reactor.getOutput());
		assertEquals(1, fresh.func_77960_j());
		assertNull("worn out", reactor.getItemAt(0, 1));
	}

	@Test
	public void infernalVentShedsSixteenOfItsHeatACycle() {
		// The reactor is surrounded by blocks out to a radius of 3 before it is built; the vent
		// starts at 500 heat, so ending at 484 means 16 left it in one cycle.
		Host.surround(world, 0, 64, 0, Block.field_71981_t.field_71990_ca);
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		ItemStack vent = new ItemStack(AdvancedReactors.infernalReactorVent, 1, 500);
		reactor.setItemAt(0, 0, vent);
		Host.cycle(world);
		assertEquals(484, vent.func_77960_j());
	}

	/**
	 * Puts the stacks on every other cell of a 3x3 grid (indices 0, 2, 4, 6, 8, so at most five
	 * stacks) and returns the output of the first RechargeRecipe that matches, or null when none
	 * does; recipes of other types are skipped.
	 */
	private static ItemStack craft(ItemStack... stacks) {
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) {
			grid.func_70299_a(i * 2, stacks[i]);
		}
		for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) {
			if (recipe instanceof RechargeRecipe && ((IRecipe) recipe).func_77569_a(grid, null)) {
				return ((IRecipe) recipe).func_77572_b(grid);
			}
		}
		return null;
	}

	@Test
	public void rechargesTheCondensatorWithRedstoneOrQuartzAlone() {
		// The expected values imply redstone takes 4000 per item and quartz at least 10000: 10000
		// - 4000 = 6000, 10000 - 2 * 4000 = 2000, and quartz clamps at 0.
		ItemStack full = new ItemStack(AdvancedReactors.quartzCondensator, 1, 10000);
		ItemStack redstone = new ItemStack(Item.field_77767_aC);
		ItemStack quartz = new ItemStack(Item.field_94583_ca);
		assertEquals(6000, craft(full, redstone).func_77960_j());
		assertEquals(0, craft(full, quartz).func_77960_j());
		assertEquals(2000, craft(full, redstone, redstone).func_77960_j());
		// Mixed materials, two absorbers or no material all make countMaterial return 0, so no
		// recipe matches.
		assertNull(craft(full, redstone, quartz));
		assertNull(craft(full, full, redstone));
		assertNull(craft(full));
		// The assertion shows that crafting left the input stack's heat unchanged, because the
		// result is a separate stack.
		assertEquals(10000, full.func_77960_j());
	}
}
