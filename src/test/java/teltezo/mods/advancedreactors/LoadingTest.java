/*
 * Loads the mod with default options after adding IC2's own reactor and chamber recipes and
 * attaching a log handler that collects warnings. It then checks the written config, display
 * names, tile entity registrations, recipe counts, machine recipes and assets. All tests share the
 * one load done in the BeforeClass method, so the warnings list covers everything logged from that
 * load onward.
 */
package teltezo.mods.advancedreactors;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;

import org.junit.BeforeClass;
import org.junit.Test;

import teltezo.mods.advancedreactors.tileentity.TileEntityGenerator;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberElectric;

public class LoadingTest {
	/**
	 * Static so that the anonymous handler, attached before loading, can fill it and the asset
	 * test can read it.
	 */
	private static List<String> warnings = new ArrayList<String>();

	@BeforeClass
	public static void start() throws Exception {
		// IC2's own reactor and chamber recipes
		GameRegistry.addRecipe(Items.getItem("nuclearReactor"), "m", Character.valueOf('m'), Items.getItem("machine"));
		// Both IC2 recipes are registered before Host.start, so
		// replacesIC2ReactorRecipesWithItsOwn can check that loading removed them.
		GameRegistry.addRecipe(Items.getItem("reactorChamber"), "m", Character.valueOf('m'), Items.getItem("machine"));
		Logger.getLogger("Minecraft").addHandler(new Handler() {
			public void publish(LogRecord record) {
				// Only WARNING and higher are kept; levels are compared by intValue because Level
				// has no ordering of its own.
				if (record.getLevel().intValue() >= Level.WARNING.intValue()) {
					warnings.add(record.getMessage());
				}
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// Loading comes last, so the handler is already listening while the mod loads.
		Host.start();
	}

	@Test
	public void writesEveryOptionAndId() throws Exception {
		// Reads the file that Host.start set up in its temporary config directory.
		String config = new String(Files.readAllBytes(Host.configFile.toPath()));
		// Each entry must appear as key=value followed by a newline, which keeps e.g.
		// block.reactor=1931 from matching a longer value such as 19310.
		String[] keys = { "config.reactorChambersUseLeadPlates=false", "config.infernalPlatesUseCopperPlates=false",
				"config.cheapLeadPlateRecipe=false", "compat.disableClassicReactors=true", "block.highTempMachineBlock=1930",
				"block.reactor=1931", "block.reactorChamber=1932", "block.reactorRegulator=1933", "item.lapisPlate=11930",
				"item.infernalReactorVent=11931", "item.quartzCondensator=11932", "item.infernalPlateId=11933",
				"item.obsidianPlateId=11934", "item.dustObsidianId=11935", "item.obsidianNeutronReflectorId=11936",
				"item.thickObsidianNeutronReflectorId=11937", "item.weepingCoolantCellId=11938", "item.leadPlateId=11939",
				"item.ingotInfernalId=11940" };
		for (String key : keys) {
			// The key is the failure message, so a failing run names the missing entry.
			assertTrue(key, config.contains(key + "\n"));
		}
	}

	private static String name(ItemStack stack) {
		// The name comes from the item's func_77667_c for this exact stack plus ".name", so
		// metadata can select a different key.
		return StatCollector.func_74838_a(stack.func_77973_b().func_77667_c(stack) + ".name");
	}

	@Test
	public void namesBlocksItemsAndVariants() {
		assertEquals("High Temperature Machine Block", name(new ItemStack(AdvancedReactors.blockHighTempMachine, 1, 0)));
		assertEquals("Reactor Regulator", StatCollector.func_74838_a(AdvancedReactors.blockReactorRegulator.func_71917_a() + ".name"));
		assertEquals("QZH-Condensator", name(new ItemStack(AdvancedReactors.quartzCondensator)));
		assertEquals("Weeping Coolant Cell", name(new ItemStack(AdvancedReactors.weepingCoolantCell)));
		// Going by the expected names, metadata 2 is the third reactor tier and metadata 4 the
		// fifth chamber variant.
		assertEquals("Nuclear Reactor Tier 3", name(new ItemStack(AdvancedReactors.blockReactor, 1, 2)));
		assertEquals("Ender Reactor Chamber", name(new ItemStack(AdvancedReactors.blockReactorChamber, 1, 4)));
		assertEquals("Advanced Reactors", StatCollector.func_74838_a(AdvancedReactors.tabAR.func_78024_c()));
		// The tab's icon must be the chamber with metadata 1.
		assertTrue(new ItemStack(AdvancedReactors.blockReactorChamber, 1, 1).func_77969_a(AdvancedReactors.tabAR.getIconItemStack()));
	}

	@Test
	public void registersTheElectricTileEntities() {
		// Looking up IC2's tile entity names must now give the mod's classes.
		assertEquals(TileEntityGenerator.class, TileEntity.field_70326_a.get("TileGenerator"));
		assertEquals(TileEntityNuclearReactorElectric.class, TileEntity.field_70326_a.get("TileNuclearReactor"));
		assertEquals(TileEntityReactorChamberElectric.class, TileEntity.field_70326_a.get("TileReactorChamber"));
	}

	/**
	 * Accepts an ItemStack, a Block (taken at metadata 0) or an Item, and counts every registered
	 * crafting recipe of any type whose output matches it.
	 */
	private static int recipesFor(Object output) {
		ItemStack stack = output instanceof ItemStack ? (ItemStack) output
				: output instanceof Block ? new ItemStack((Block) output, 1, 0) : new ItemStack((Item) output);
		int count = 0;
		for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) {
			if (stack.func_77969_a(((IRecipe) recipe).func_77571_b())) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void replacesIC2ReactorRecipesWithItsOwn() {
		// Zero means that loading removed both IC2 recipes added in start.
		assertEquals(0, recipesFor(Items.getItem("nuclearReactor")));
		assertEquals(0, recipesFor(Items.getItem("reactorChamber")));
		assertEquals(1, recipesFor(AdvancedReactors.blockHighTempMachine));
		int[] reactorRecipes = { 1, 2, 2 };
		int[] chamberRecipes = { 1, 2, 2, 1, 1 };
		for (int i = 0; i < 3; i++) {
			assertEquals(reactorRecipes[i], recipesFor(new ItemStack(AdvancedReactors.blockReactor, 1, i)));
		}
		for (int i = 0; i < 5; i++) {
			assertEquals(chamberRecipes[i], recipesFor(new ItemStack(AdvancedReactors.blockReactorChamber, 1, i)));
		}
		Item[] once = { AdvancedReactors.infernalReactorVent, AdvancedReactors.obsidianNeutronReflector,
				AdvancedReactors.thickObsidianNeutronReflector, AdvancedReactors.weepingCoolantCell, AdvancedReactors.ingotInfernal };
		for (Item item : once) {
			assertEquals(1, recipesFor(item));
		}
		// the condensator's own recipe and its two recharge recipes
		assertEquals(3, recipesFor(AdvancedReactors.quartzCondensator));
		int recharge = 0;
		// Counts recipe objects of the recharge type directly, whatever their output.
		for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) {
			recharge += recipe instanceof RechargeRecipe ? 1 : 0;
		}
		assertEquals(2, recharge);

		// lapis to lapis plate, obsidian dust to plate, infernal ingot to plate
		assertEquals(3, Recipes.compressor.getRecipes().size());
		List<Item> compressed = new ArrayList<Item>();
		for (ItemStack out : Recipes.compressor.getRecipes().values()) {
			compressed.add(out.func_77973_b());
		}
		assertTrue(compressed.contains(AdvancedReactors.lapisPlate));
		assertTrue(compressed.contains(AdvancedReactors.obsidianPlate));
		assertTrue(compressed.contains(AdvancedReactors.infernalPlate));
		// Only the first entry the macerator map yields is checked, so this relies on the obsidian
		// dust recipe coming first or being the only one.
		ItemStack dust = Recipes.macerator.getRecipes().get(Recipes.macerator.getRecipes().keySet().iterator().next());
		assertEquals(AdvancedReactors.dustObsidian, dust.func_77973_b());
	}

	@Test
	public void showsEachChamberVariantsIconAndFindsEveryAsset() {
		// Icon names follow reactorchamberN_side with N = meta + 1; e.g. meta 0 gives
		// reactorchamber1_side.
		Item chamber = Item.field_77698_e[AdvancedReactors.blockReactorChamber.field_71990_ca];
		for (int meta = 0; meta < 5; meta++) {
			assertEquals("advancedreactors:reactorchamber" + (meta + 1) + "_side", chamber.func_77617_a(meta).toString());
		}
		// Any warning logged since the handler was attached fails this check, which catches
		// textures that failed to load.
		assertEquals("no missing texture", new ArrayList<String>(), warnings);
		// Resources are looked up from the classpath root.
		assertNotNull(getClass().getResource("/mods/advancedreactors/textures/gui/ReactorBg.png"));
		assertNotNull(getClass().getResource("/mods/advancedreactors/sound/Reactor.ogg"));
	}
}
