package teltezo.mods.advancedreactors;

import cpw.mods.fml.common.Loader;

import ic2.api.energy.event.EnergyTileSourceEvent;
import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.event.ForgeSubscribe;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

/**
 * Starts the mod in the host stand-in and builds reactors in its world for the tests.
 */
public class Host {
	public static File configFile;

	/**
	 * Loads the mod with a fresh config dir; options given as "category.key" are set true first.
	 */
	public static void start(String[] options, String... otherMods) throws Exception {
		// A fresh directory for each start, so options from an earlier test class never carry
		// over.
		Loader.configDir = Files.createTempDirectory("config").toFile();
		configFile = new File(Loader.configDir, "AdvancedReactors.cfg");
		Configuration config = new Configuration(configFile);
		for (String option : options) {
			// "category.key" is split at the dot. In a new file, get writes the default, so the
			// option is saved as true.
			config.get(option.split("\\.")[0], option.split("\\.")[1], true, null);
		}
		// Saved before loading, so the mod reads these options.
		config.save();
		// Mods named in otherMods are reported as loaded.
		Loader.load(AdvancedReactors.class, otherMods);
	}

	public static void start() throws Exception {
		start(new String[0]);
	}

	/** places a block of the mod with its metadata, telling the neighbours as a player's placing does */
	public static void place(World world, int x, int y, int z, Block block, int meta) {
		// Flag 3 updates the neighbours and sends the change to clients.
		world.func_72832_d(x, y, z, block.field_71990_ca, meta, 3);
	}

	public static TileEntityNuclearReactor reactor(World world, int x, int y, int z, int tier) {
		place(world, x, y, z, AdvancedReactors.blockReactor, tier);
		TileEntityNuclearReactor reactor = (TileEntityNuclearReactor) world.func_72796_p(x, y, z);
		// One tick runs the new tile's first update, such as joining the energy net.
		world.tick();
		return reactor;
	}

	/** ticks until each reactor has run one cycle */
	public static void cycle(World world) {
		// Twenty ticks; tests such as the vent's 500 to 484 count on exactly one cycle in this
		// span.
		for (int i = 0; i < 20; i++) {
			world.tick();
		}
	}

	/** fills the cube of radius 3 around the position with a block, all but the position itself */
	public static void surround(World world, int x, int y, int z, int id) {
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 3; dy++)
				for (int dz = -3; dz <= 3; dz++)
					if (dx != 0 || dy != 0 || dz != 0)
						world.func_72832_d(x + dx, y + dy, z + dz, id, 0, 2);
	}

	public static List<ItemStack> dropped(World world) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		// Collects every item entity in the world, dropped or not.
		for (Object e : world.field_72996_f) {
			if (e instanceof EntityItem) {
				stacks.add(((EntityItem) e).func_92059_d());
			}
		}
		return stacks;
	}

	/**
	 * Stands in for IC2's uranium cell: each cycle it pulses itself and its four neighbours, a
	 * pulse giving 1 output while the reactor produces energy, and adds heat.
	 */
	public static class Fuel extends Item implements IReactorComponent {
		/**
		 * Static, so a test changes every fuel cell at once and must reset the value itself.
		 */
		public static int heat = 0;
		public static float explosion = 0.0F;

		public Fuel(int id) {
			super(id);
		}

		public void processChamber(IReactor reactor, ItemStack stack, int x, int y) {
			// It pulses itself first, naming its own position as the source.
			acceptUraniumPulse(reactor, stack, stack, x, y, x, y);
			int[][] sides = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
			for (int[] side : sides) {
				ItemStack other = reactor.getItemAt(x + side[0], y + side[1]);
				// Empty cells and items that are not components get no pulse.
				if (other != null && other.func_77973_b() instanceof IReactorComponent) {
					((IReactorComponent) other.func_77973_b()).acceptUraniumPulse(reactor, other, stack, x + side[0], y + side[1], x, y);
				}
			}
			// Heat is added once per cycle, after all pulses.
			reactor.addHeat(heat);
		}

		public boolean acceptUraniumPulse(IReactor reactor, ItemStack stack, ItemStack pulsing, int x, int y, int pulseX, int pulseY) {
			if (reactor.produceEnergy()) {
				reactor.addOutput(1);
			}
			return true;
		}

		public boolean canStoreHeat(IReactor reactor, ItemStack stack, int x, int y) {
			return false;
		}

		public int getMaxHeat(IReactor reactor, ItemStack stack, int x, int y) {
			return 0;
		}

		public int getCurrentHeat(IReactor reactor, ItemStack stack, int x, int y) {
			return 0;
		}

		public int alterHeat(IReactor reactor, ItemStack stack, int x, int y, int heat) {
			return heat;
		}

		public float influenceExplosion(IReactor reactor, ItemStack stack) {
			return explosion;
		}
	}

	/**
	 * Id 20000; ConfigLeadTest uses 20001.
	 */
	public static final Fuel fuel = new Fuel(20000);

	/**
	 * Stands in for an IC2 energy consumer: takes up to its demand from each offer and keeps
	 * each offer as "source class:amount".
	 */
	public static class Consumer {
		public int demand;
		public List<String> offers = new ArrayList<String>();

		@ForgeSubscribe
		public void onOffer(EnergyTileSourceEvent event) {
			offers.add(event.energyTile.getClass().getSimpleName() + ":" + event.amount);
			// Takes at most its demand and leaves the rest for later listeners; a demand of 0 only
			// records the offer.
			event.amount -= Math.min(demand, event.amount);
		}
	}
}
