/*
 * Drives reactors in a test world built through Host and checks what follows. The tests cover grid
 * size and heat limit by tier and chambers, where chambers may stand and what they drop, how power
 * goes out, what heat does near and at the limit, what is saved and what a wrench yields. The
 * world is an instance field, so JUnit gives each test a fresh one. The consumer and
 * Host.Fuel.explosion are static, so their values carry over from test to test.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import ic2.core.ExplosionIC2;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.blocks.BlockReactorChamber;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;

public class ReactorTest {
	/**
	 * Shared by every test; tests that read offers clear them first, and a demand set in one test
	 * stays for the tests that follow.
	 */
	private static Host.Consumer consumer = new Host.Consumer();
	private World world = new World();

	/**
	 * Runs once before all tests; registering the consumer on the Forge bus lets it receive the
	 * events posted there.
	 */
	@BeforeClass
	public static void start() throws Exception {
		Host.start();
		MinecraftForge.EVENT_BUS.register(consumer);
	}

	private void chamber(int x, int y, int z, int meta) {
		Host.place(world, x, y, z, AdvancedReactors.blockReactorChamber, meta);
	}

	@Test
	public void growsItsGridWithTierAndChambers() {
		// Tiers 0, 1 and 2 stand at x = 0, 10 and 20, so none touches another; each grid is 3 +
		// tier squares a side, so tier 2 is 5 by 5.
		for (int tier = 0; tier < 3; tier++) {
			TileEntityNuclearReactor reactor = Host.reactor(world, 10 * tier, 64, 0, tier);
			assertEquals(3 + tier, reactor.getReactorInvHeight());
			assertEquals(3 + tier, reactor.getReactorInvWidth());
			Host.cycle(world);
			assertEquals(new int[] { 10000, 12000, 20000 }[tier], reactor.getMaxHeat());
		}
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) world.func_72796_p(0, 64, 0);
		// A chamber above the tier 0 reactor adds a row: 3 by 3 becomes 4 high and 3 wide.
		chamber(0, 65, 0, 1);
		assertEquals(4, reactor.getReactorInvHeight());
		assertEquals(3, reactor.getReactorInvWidth());
		chamber(1, 64, 0, 2);
		assertEquals(4, reactor.getReactorInvWidth());
		// The second chamber adds a column, and tier 0's limit of 10000 becomes 15000 with both
		// chambers.
		assertEquals(10000 + 6000 - 1000, reactor.getMaxHeat());
	}

	@Test
	public void placesChambersAgainstOneReactorAndDropsThemWithIt() {
		BlockReactorChamber block = (BlockReactorChamber) AdvancedReactors.blockReactorChamber;
		Host.reactor(world, 0, 64, 0, 0);
		Host.reactor(world, 2, 64, 0, 0);
		// The spot above one reactor is allowed; x = 1 touches both reactors at x = 0 and x = 2
		// and is refused, and y = 66 touches neither.
		assertTrue(block.func_71930_b(world, 0, 65, 0));
		assertFalse("between two reactors", block.func_71930_b(world, 1, 64, 0));
		assertFalse("touching none", block.func_71930_b(world, 0, 66, 0));
		assertEquals(AdvancedReactors.highTempMachineBlockId, block.func_71885_a(0, new Random(), 0));

		chamber(0, 65, 0, 3);
		// Sets the reactor's spot to block id 0 with flags 3; the chamber above must vanish too
		// and drop as itself, metadata 3 kept.
		world.func_72832_d(0, 64, 0, 0, 0, 3);
		assertEquals(0, world.func_72798_a(0, 65, 0));
		assertTrue(new ItemStack(block, 1, 3).func_77969_a(Host.dropped(world).get(0)));
	}

	@Test
	public void spillsTheStacksOutsideTheGridWhenAChamberGoes() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		chamber(1, 64, 0, 0);
		ItemStack outside = new ItemStack(Host.fuel, 1, 0);
		reactor.setItemAt(3, 0, outside);
		// Removing the side chamber shrinks the grid back to 3 wide, so the stack in column 3
		// leaves the grid and is dropped into the world.
		world.func_72832_d(1, 64, 0, 0, 0, 3);
		assertEquals(3, reactor.getReactorInvWidth());
		assertNull(reactor.getItemAtGridCoord(3, 0));
		assertTrue(outside.func_77969_a(Host.dropped(world).get(0)));
	}

	@Test
	public void sendsItsOutputFromTheReactorThenTheLeftoverFromItsChambers() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		chamber(0, 65, 0, 0);
		reactor.setItemAt(0, 0, new ItemStack(Host.fuel));
		Host.cycle(world);
		assertEquals("no output without power", 0, reactor.getOutput());

		world.setPowered(0, 64, 0, true);
		// hot, but far from exploding
		reactor.setHeat(3000);
		Host.cycle(world);
		assertEquals(1, reactor.getOutput());
		assertTrue(reactor.isActive());
		consumer.offers.clear();
		// In one tick the reactor offers its 1 first, then the chamber offers 1 too, in that
		// order.
		world.tick();
		assertEquals(Arrays.asList("TileEntityNuclearReactorElectric:1", "TileEntityReactorChamberElectric:1"), consumer.offers);
		// Once the consumer asks for 1, the reactor's offer meets it and the chamber offers
		// nothing.
		consumer.demand = 1;
		consumer.offers.clear();
		world.tick();
		assertEquals(Arrays.asList("TileEntityNuclearReactorElectric:1"), consumer.offers);
	}

	@Test
	public void irradiatesBurnsAndChangesBlocksAtNinetyPercent() {
		Host.surround(world, 0, 64, 0, Block.field_71939_E.field_71990_ca);
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		EntityBlaze blaze = new EntityBlaze(world);
		blaze.func_70107_b(1.5, 65, 0.5);
		world.func_72838_d(blaze);
		// 9000 is 90% of tier 0's limit of 10000.
		reactor.setHeat(9000);
		int glass = 0;
		for (int cycles = 0; glass == 0 && cycles < 5; cycles++) {
			Host.cycle(world);
			// i from 0 to 342 walks the 7 by 7 by 7 cube around the reactor: for i = 100, x = 100
			// / 49 - 3 = -1, y = 61 + 14 % 7 = 61, z = 100 % 7 - 3 = -1.
			for (int i = 0; i < 343; i++) {
				glass += world.func_72798_a(i / 49 - 3, 61 + i / 7 % 7, i % 7 - 3) == Block.field_71946_M.field_71990_ca ? 1 : 0;
			}
		}
		assertTrue("sand turned to glass", glass > 0);
		assertSame(AdvancedReactors.radiation, blaze.lastDamage);
		assertTrue(blaze.fire > 0);
	}

	@Test
	public void explodesAtFullHeatWithThePowerOfItsPartsCapped() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 1);
		chamber(0, 65, 0, 2);
		Host.Fuel.explosion = 2.0F;
		reactor.setItemAt(1, 1, new ItemStack(Host.fuel));
		// At its limit the reactor explodes in the next cycle, which removes its block and empties
		// its grid.
		reactor.setHeat(reactor.getMaxHeat());
		Host.cycle(world);
		assertEquals(0, world.func_72798_a(0, 64, 0));
		assertNull(reactor.getItemAtGridCoord(1, 1));
		// (10 + 2) at tier 2's scale 0.85, in a containment chamber's 0.7
		assertEquals(12 * 0.85F * 0.7F, ExplosionIC2.done.get(0).power, 0.001F);

		reactor = Host.reactor(world, 10, 64, 0, 0);
		Host.Fuel.explosion = 100.0F;
		reactor.setItemAt(0, 0, new ItemStack(Host.fuel));
		reactor.setHeat(10000);
		Host.cycle(world);
		// The fuel's 100 would give far more, so the blast is held at 45.
		assertEquals(45.0F, ExplosionIC2.done.get(1).power, 0.001F);
	}

	@Test
	public void savesHeatOutputSizeAndStacks() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 1);
		reactor.setHeat(1234);
		reactor.addOutput(7);
		reactor.setItemAt(3, 2, new ItemStack(Host.fuel, 1, 5));
		NBTTagCompound tag = new NBTTagCompound();
		// Writes to a tag and reads into a fresh reactor with no world, so the 4 by 4 size of tier
		// 1 must come from the tag; (3, 2) lies in its last column.
		reactor.func_70310_b(tag);
		TileEntityNuclearReactor loaded = new TileEntityNuclearReactorElectric();
		loaded.func_70307_a(tag);
		assertEquals(1234, loaded.getHeat());
		assertEquals(7, loaded.getOutput());
		assertEquals(4, loaded.getReactorInvHeight());
		assertEquals(4, loaded.getReactorInvWidth());
		assertTrue(new ItemStack(Host.fuel, 1, 5).func_77969_a(loaded.getItemAt(3, 2)));
	}

	@Test
	public void wrenchesOffTheReactorOfItsTier() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 2);
		// The drop is the reactor block with the tier, 2, as metadata; the player argument is null
		// here.
		assertTrue(new ItemStack(AdvancedReactors.blockReactor, 1, 2).func_77969_a(reactor.getWrenchDrop(null)));
	}
}
