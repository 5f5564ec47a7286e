/*
 * Exercises what a player meets through one player in a test world. Clicking a reactor or its
 * chamber opens the reactor container and screen, and the screen draws its title centred. The
 * reactor's sound loops while it has output and stops without power. The regulator block is
 * refused when it touches two chambers or none, and it shows a texture by the reactor's state,
 * also in a client world.
 */
package teltezo.mods.advancedreactors.client;

import static org.junit.Assert.*;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import paulscode.sound.SoundSystem;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.ContainerNuclearReactor;
import teltezo.mods.advancedreactors.Host;
import teltezo.mods.advancedreactors.SlotReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

/**
 * What a player meets on the client: the reactor's screen, its sound and the regulator's face.
 */
public class PlayerTest {
	private World world = new World();
	private EntityPlayer player = new EntityPlayer(world);

	@BeforeClass
	public static void start() throws Exception {
		Host.start();
	}

	/**
	 * Clears the open container first, so afterwards it shows whether this click opened one; the
	 * return value is whether the block took the click.
	 */
	private boolean click(Block block, int x, int y, int z) {
		player.field_71070_bA = null;
		return block.func_71903_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void opensTheReactorScreenFromTheReactorOrItsChamber() {
		Host.reactor(world, 0, 64, 0, 0);
		Host.place(world, 1, 64, 0, AdvancedReactors.blockReactorChamber, 0);
		player.func_70107_b(0.5, 65, 0.5);

		assertTrue(click(AdvancedReactors.blockReactor, 0, 64, 0));
		ContainerNuclearReactor container = (ContainerNuclearReactor) player.field_71070_bA;
		int reactorSlots = 0;
		// Tier 0 with a chamber at the side is 3 high and 4 wide, so 12 reactor slots; with the
		// player's 36 slots that makes 48.
		for (Object slot : container.field_75151_b) {
			reactorSlots += slot instanceof SlotReactor ? 1 : 0;
		}
		assertEquals(3 * 4, reactorSlots);
		assertEquals(12 + 36, container.field_75151_b.size());
		assertTrue(container.func_75145_c(player));
		// The first slot refuses an ordinary item but takes a reactor vent.
		Slot slot = (Slot) container.field_75151_b.get(0);
		assertFalse(slot.func_75214_a(new ItemStack(Item.field_77767_aC)));
		assertTrue(slot.func_75214_a(new ItemStack(AdvancedReactors.infernalReactorVent)));

		GuiNuclearReactor gui = (GuiNuclearReactor) Minecraft.func_71410_x().field_71462_r;
		gui.func_74189_g(0, 0);
		// "Nuclear Reactor" is 15 characters of 6 pixels: (176 - 90) / 2 = 43
		assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("Nuclear Reactor@43,6"));

		assertTrue(click(AdvancedReactors.blockReactorChamber, 1, 64, 0));
		assertTrue(player.field_71070_bA instanceof ContainerNuclearReactor);

		// With a chamber held in slot 0, the click on the reactor is left for placing it and opens
		// nothing.
		player.field_71071_by.func_70299_a(0, new ItemStack(AdvancedReactors.blockReactorChamber, 1, 0));
		assertFalse("placing a chamber instead", click(AdvancedReactors.blockReactor, 0, 64, 0));
		assertNull(player.field_71070_bA);
	}

	/**
	 * A tier 0 reactor at the origin with one fuel stack and power, after one cycle; ReactorTest
	 * expects such a reactor to give output 1.
	 */
	private TileEntityNuclearReactor runningReactor() {
		TileEntityNuclearReactor reactor = Host.reactor(world, 0, 64, 0, 0);
		reactor.setItemAt(0, 0, new ItemStack(Host.fuel));
		world.setPowered(0, 64, 0, true);
		Host.cycle(world);
		return reactor;
	}

	@Test
	public void loopsTheReactorSoundWhileThereIsOutput() {
		assertNotNull(Minecraft.func_71410_x().field_71416_A.field_77379_b.func_77458_a("mods.advancedreactors.sound.Reactor"));
		SoundSystem sound = Minecraft.func_71410_x().field_71416_A.field_77381_a;
		// Cleared so that only the source this reactor starts is counted.
		sound.sources.clear();
		runningReactor();
		assertEquals(1, sound.sources.size());
		String id = sound.sources.keySet().iterator().next();
		assertTrue(sound.sources.get(id).loop);
		// The one source must loop, and the proxy must report it as playing.
		assertTrue(AdvancedReactors.proxy.isPlaying(id));

		// Without power the output ends, and the sound must stop.
		world.setPowered(0, 64, 0, false);
		Host.cycle(world);
		assertFalse(AdvancedReactors.proxy.isPlaying(id));
	}

	@Test
	public void regulatorTouchesOneReactorOrChamberAndShowsWhetherItRuns() {
		Block regulator = AdvancedReactors.blockReactorRegulator;
		Host.reactor(world, 10, 64, 0, 0);
		Host.place(world, 11, 64, 0, AdvancedReactors.blockReactorChamber, 0);
		Host.place(world, 10, 65, 0, AdvancedReactors.blockReactorChamber, 0);
		// (12, 64, 0) touches only the chamber at x = 11; (11, 65, 0) touches that chamber below
		// and the one at (10, 65, 0); (13, 64, 0) touches nothing.
		assertTrue(regulator.func_71930_b(world, 12, 64, 0));
		assertFalse("touching two chambers", regulator.func_71930_b(world, 11, 65, 0));
		assertFalse("touching none", regulator.func_71930_b(world, 13, 64, 0));
		Host.place(world, 12, 64, 0, regulator, 0);
		// The texture for side 2 follows the reactor's state: green for this reactor, which has no
		// fuel and no power.
		assertEquals("advancedreactors:reactor_regulator_green", regulator.func_71895_b(world, 12, 64, 0, 2).toString());

		runningReactor();
		Host.place(world, 1, 64, 0, AdvancedReactors.blockReactorChamber, 0);
		// One regulator on the running reactor's chamber and one on top of the reactor itself must
		// both show yellow.
		Host.place(world, 2, 64, 0, regulator, 0);
		Host.place(world, 0, 65, 0, regulator, 0);
		assertEquals(Arrays.asList("advancedreactors:reactor_regulator_yellow", "advancedreactors:reactor_regulator_yellow"),
				Arrays.asList(regulator.func_71895_b(world, 2, 64, 0, 2).toString(), regulator.func_71895_b(world, 0, 65, 0, 2).toString()));

		// a client's copy, holding no stacks, keeps the state the server sent it
		World client = new World();
		client.field_72995_K = true;
		TileEntityNuclearReactor copy = Host.reactor(client, 0, 64, 0, 0);
		copy.setActiveWithoutNotify(true);
		copy.addOutput(1);
		Host.place(client, 1, 64, 0, regulator, 0);
		// A cycle on the client must not recompute the output from the empty grid, so it stays 1
		// and the regulator still shows yellow.
		Host.cycle(client);
		assertEquals(1, copy.getOutput());
		assertEquals("advancedreactors:reactor_regulator_yellow", regulator.func_71895_b(client, 1, 64, 0, 2).toString());
	}
}
