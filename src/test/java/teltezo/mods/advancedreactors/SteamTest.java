/*
 * Runs with IC2's steam reactors switched on, so the reactor and its chamber come as their steam
 * kinds. Nothing is sent while no Steam liquid is registered. Once it is, a neighbouring tank is
 * filled through the chamber.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import ic2.core.IC2;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidDictionary;
import net.minecraftforge.liquids.LiquidStack;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorSteam;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;

/**
 * IC2 with steam reactors enabled.
 */
public class SteamTest {

	/** a tank of some other mod that takes any liquid */
	static class Tank extends TileEntity implements ITankContainer {
		LiquidStack taken = null;
		ForgeDirection from;

		public int fill(ForgeDirection from, LiquidStack resource, boolean doFill) {
			this.from = from;
			// Adds each fill's amount to the total so far and keeps the latest id and metadata.
			taken = new LiquidStack(resource.itemID, (taken == null ? 0 : taken.amount) + resource.amount, resource.itemMeta);
			// Takes everything it is offered.
			return resource.amount;
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		// Set before Host.start so the whole run sees steam enabled.
		IC2.enableSteamReactor = true;
		Host.start();
	}

	@Test
	public void fillsANeighbouringTankWithSteam() {
		World world = new World();
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		Host.place(world, 0, 65, 0, AdvancedReactors.blockReactorChamber, 0);
		assertTrue(reactor instanceof TileEntityNuclearReactorSteam);
		assertTrue(world.func_72796_p(0, 65, 0) instanceof TileEntityReactorChamberSteam);
		// With no Steam liquid registered, the reactor gives back all 5 unsent.
		assertEquals("no steam registered", 5, reactor.sendEnergy(5));

		LiquidDictionary.getOrCreateLiquid("Steam", new LiquidStack(3000, 1000, 0));
		Tank tank = new Tank();
		// The tank is east of the chamber and does not touch the reactor below it, so steam can
		// only arrive through the chamber; hence the fill comes from WEST.
		world.func_72837_a(1, 65, 0, tank);
		reactor.setItemAt(0, 0, new ItemStack(Host.fuel));
		world.setPowered(0, 64, 0, true);
		Host.cycle(world);
		world.tick();
		assertEquals(3000, tank.taken.itemID);
		assertTrue(tank.taken.amount > 0);
		assertEquals("from the chamber's side", ForgeDirection.WEST, tank.from);
	}
}
