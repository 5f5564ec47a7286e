/*
 * Mod entry point that adds reactor blocks, reactor parts and their recipes on top of IC2, spread
 * over FML's three loading phases. preInit reads config values into static fields (block and item
 * ids, recipe switches) and asks the proxy to register renderers and the sound handler. load
 * builds every block and item from those ids and registers their names and ore dictionary entries.
 * postInit reads IC2 internals through reflection, registers the tile entity pair that matches
 * IC2's steam setting, and adds recipes that depend on the items and config flags. The order
 * matters: ids must be read before anything is built, and items must exist before recipes use
 * them.
 */
package teltezo.mods.advancedreactors;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import teltezo.mods.advancedreactors.bcIntegration.BCSubmodule;
import teltezo.mods.advancedreactors.blocks.BlockHighTempMachine;
import teltezo.mods.advancedreactors.blocks.BlockNuclearReactorRegulator;
import teltezo.mods.advancedreactors.blocks.BlockReactor;
import teltezo.mods.advancedreactors.blocks.BlockReactorChamber;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactor;
import teltezo.mods.advancedreactors.blocks.ItemBlockReactorChamber;
import teltezo.mods.advancedreactors.items.ItemAR;
import teltezo.mods.advancedreactors.items.ItemHeatAbsorber;
import teltezo.mods.advancedreactors.items.ItemInfernalReactorVent;
import teltezo.mods.advancedreactors.items.ItemReactorCondensator;
import teltezo.mods.advancedreactors.items.ItemReactorReflector;
import teltezo.mods.advancedreactors.items.ItemWeepingCoolantCell;
import teltezo.mods.advancedreactors.proxy.CommonProxy;
import teltezo.mods.advancedreactors.tileentity.TileEntityGenerator;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactorSteam;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberElectric;
import teltezo.mods.advancedreactors.tileentity.TileEntityReactorChamberSteam;

/**
 * "required-after:IC2" makes FML load IC2 first and refuse to start without it, so the ic2.api
 * item lookups and the reflection in postInit can find IC2's classes.
 */
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
@Mod(modid = "AdvancedReactors", name = "Advanced Reactors", version = "alpha8", dependencies = "required-after:IC2")
public class AdvancedReactors
{
	//Block Ids
	public static int highTempMachineBlockId = 1930;
	/**
	 * Default block ids. preInit replaces each one with the config value and writes the default to
	 * the file when the entry is missing.
	 */
	public static int reactorId = 1931;
	public static int reactorChamberId =1932;
	public static int reactorRegulatorId =1933;

	//Item Ids
	public static int lapisPlateId = 11930;
	/**
	 * Default item ids, read from the config the same way as the block ids.
	 */
	public static int infernalReactorVentId = 11931;
	public static int quartzCondensatorId = 11932;
	public static int infernalPlateId = 11933;
	public static int obsidianPlateId = 11934;
	public static int dustObsidianId = 11935;
	public static int obsidianNeutronReflectorId = 11936;
	public static int thickObsidianNeutronReflectorId = 11937;
	public static int weepingCoolantCellId = 11938;
	public static int plateDenseLeadId = 11939;
	public static int ingotInfernalId = 11940;

	//blocks
	public static Block blockHighTempMachine = null;
	/**
	 * These stay null until load() builds them, so code that reads them before the init phase sees
	 * null.
	 */
	public static Block blockReactor = null;
	public static Block blockReactorChamber = null;
	public static Block blockReactorRegulator = null;

	//Items
	public static Item lapisPlate = null;
	/**
	 * Item references, also null until load() runs. postInit's recipes read them, so it relies on
	 * load having finished.
	 */
	public static Item infernalReactorVent = null;
	public static Item quartzCondensator = null;
	public static Item infernalPlate = null;
	public static Item dustObsidian = null;
	public static Item obsidianPlate = null;
	public static Item obsidianNeutronReflector = null;
	public static Item thickObsidianNeutronReflector = null;
	public static Item weepingCoolantCell = null;
	public static Item plateDenseLead = null;
	public static Item ingotInfernal = null;

	/**
	 * FML injects the instance, and load passes it to the GUI handler registration.
	 */
	@Mod.Instance("AdvancedReactors")
	public static AdvancedReactors instance;

	/**
	 * FML fills this with the client or the server proxy class, depending on the side the game
	 * runs on.
	 */
	@SidedProxy(clientSide = "teltezo.mods.advancedreactors.proxy.ClientProxy",
			serverSide = "teltezo.mods.advancedreactors.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Created when the class loads, before any phase runs.
	 */
	public static CreativeTabAdvancedReactors tabAR = new CreativeTabAdvancedReactors();

	/**
	 * Only used inside preInit.
	 */
	private Configuration config = null;

	/**
	 * Null until preInit. explodeReactor and findImportantIC2Fields log through it, so they must
	 * run after preInit.
	 */
	public static Logger logger = null;

	//Config values (mostly cached ones)
	public static int energyGeneratorNuclear = 5;
	/**
	 * Defaults that findImportantIC2Fields replaces with IC2's own values when reflection
	 * succeeds. On failure it writes these same defaults back.
	 */
	public static float explosionPowerReactorMax = 45.0f;
	/**
	 * Decides in postInit which tile entity classes are registered for reactors and chambers.
	 */
	public static boolean enableSteamReactor = false;
	/**
	 * Both damage sources stay null until findImportantIC2Fields runs. If the IC2 class itself
	 * cannot be found, they stay null after it too.
	 */
	public static DamageSource radiation = null;
	public static DamageSource nuke = null;
	/**
	 * Reflection handles for IC2's explosion. Each one stays null when its lookup fails, and
	 * explodeReactor refuses to run unless all three are set.
	 */
	private static Class ExplosionIC2 = null;
	private static Constructor explosionConstructor = null;
	private static Method explosionMethodExplode = null;
	/**
	 * postInit can reset this flag to false when no "ingotLead" exists in the ore dictionary, so
	 * code that reads it later sees the setting that actually took effect.
	 */
	public static boolean reactorChambersUseLeadPlates = false;
	public static boolean infernalPlatesUseCopperPlates = false;
	public static boolean disableClassicReactors = true;
	public static boolean cheapLeadPlateRecipe = false;

	/**
	 * load and apply configuration values, register renderers and sound handler. 
	 */
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		logger = event.getModLog();

		config = new Configuration(event.getSuggestedConfigurationFile());

		if (config != null)
		{
			// Reads the file on disk; entries missing from it get their defaults through the get
			// calls below.
			config.load();

			// Each get creates the entry with the given default and comment if it is absent.
			// getBoolean then returns its argument when the stored text is not a valid boolean.
			reactorChambersUseLeadPlates = config
					.get("config","reactorChambersUseLeadPlates",false,"should reactor chambers be crafted with lead plates (if available), default is copper")  
					.getBoolean(reactorChambersUseLeadPlates);
			infernalPlatesUseCopperPlates = config
					.get("config","infernalPlatesUseCopperPlates",false,"if set to true, infernal plates will be crafted (the old style) with a dense copper plate, if false the recipe will resemble advanced alloy (newer) instead")  
					.getBoolean(infernalPlatesUseCopperPlates);
			cheapLeadPlateRecipe = config
					.get("config","cheapLeadPlateRecipe",false,"if lead plates should be cheap (4 lead) instead of normal (8)")  
					.getBoolean(false);
			// Kept in a separate "compat" category from the recipe switches above.
			disableClassicReactors = config
					.get("compat","disableClassicReactors",true,"set this to false to re-enable classic IC2 reactors and chambers, by default they should be disabled as they will cause balance issues when used with advanced reactors")
					.getBoolean(true);

			// Block ids sit in the config's block category; each getInt falls back to the current
			// default if the stored value cannot be parsed.
			highTempMachineBlockId = config
					.getBlock("highTempMachineBlock", highTempMachineBlockId,"id for the high temperature machine block")
					.getInt(highTempMachineBlockId);
			reactorId = config
					.getBlock("reactor", reactorId,"Shared id for the Reactor cores")
					.getInt(reactorId);
			reactorChamberId = config
					.getBlock("reactorChamber", reactorChamberId,"Shared id for the Reactor chambers")
					.getInt(reactorChamberId);
			reactorRegulatorId = config
					.getBlock("reactorRegulator", reactorRegulatorId,"id for the reactor inventory regulator")
					.getInt(reactorRegulatorId);

			// The lapis plate item is still built in load no matter what this key's comment says;
			// only its compressor recipe in postInit depends on GregTech being loaded.
			lapisPlateId = config
					.getItem("lapisPlate", lapisPlateId, "id for the lapis plate (this will be skipped if gregtech is enabled)")
					.getInt(lapisPlateId);
			infernalReactorVentId = config
					.getItem("infernalReactorVent", infernalReactorVentId, "id for the infernal reactor vent")
					.getInt(infernalReactorVentId);
			quartzCondensatorId = config
					.getItem("quartzCondensator", quartzCondensatorId, "id for the quartz condensator")
					.getInt(quartzCondensatorId);
			infernalPlateId = config
					.getItem("infernalPlateId", infernalPlateId, "id for the infernal plate")
					.getInt(infernalPlateId);
			obsidianPlateId = config
					.getItem("obsidianPlateId", obsidianPlateId, "id for the obsidian plate")
					.getInt(obsidianPlateId);
			dustObsidianId = config
					.getItem("dustObsidianId", dustObsidianId, "id for the obsidian dust")
					.getInt(dustObsidianId);
			obsidianNeutronReflectorId = config
					.getItem("obsidianNeutronReflectorId", obsidianNeutronReflectorId, "id for the obsidian neutron reflector")
					.getInt(obsidianNeutronReflectorId);
			thickObsidianNeutronReflectorId = config
					.getItem("thickObsidianNeutronReflectorId", thickObsidianNeutronReflectorId, "id for the thick obsidian neutron reflector")
					.getInt(thickObsidianNeutronReflectorId);
			weepingCoolantCellId = config
					.getItem("weepingCoolantCellId", weepingCoolantCellId, "id for the weeping coolant cell")
					.getInt(weepingCoolantCellId);
			// The file key is "leadPlateId", not the field name, so users edit that key to change
			// the dense lead plate id.
			plateDenseLeadId = config
					.getItem("leadPlateId", plateDenseLeadId, "id for the dense lead plate")
					.getInt(plateDenseLeadId);
			ingotInfernalId = config
					.getItem("ingotInfernalId", ingotInfernalId, "id for the infernal ingot")
					.getInt(ingotInfernalId);

			// Writes the file back, so every entry that was missing now appears with its default
			// value.
			config.save();
		}

		proxy.registerRenderers();
		proxy.registerSoundHandler();
	}

	/**
	 * register the gui handler, items and blocks.
	 */
	@Mod.Init
	public void load(FMLInitializationEvent event)
	{
		// The proxy also serves as the GUI handler, which is why the registration needs the
		// injected instance.
		NetworkRegistry.instance().registerGuiHandler(instance, proxy);

		blockHighTempMachine = new BlockHighTempMachine(highTempMachineBlockId)
			.func_71864_b("highTempMachine");
		GameRegistry.registerBlock(blockHighTempMachine, "highTempMachine");
		LanguageRegistry.addName(blockHighTempMachine, "High Temperature Machine Block");

		// One block id covers every reactor variant. Metadata 0 to blockNames.length - 1 selects
		// the variant, and the loop below gives each metadata value its display name.
		blockReactor = new BlockReactor(reactorId);
		GameRegistry.registerBlock(blockReactor, ItemBlockReactor.class, "nuclearReactor");
		for (int i = 0; i < BlockReactor.blockNames.length; i++){
			ItemStack reactor = new ItemStack(blockReactor, 1, i);
			LanguageRegistry.addName(reactor, BlockReactor.blockNames[i]);
		}

		// Chambers share one id across metadata values in the same way as the reactors.
		blockReactorChamber = new BlockReactorChamber(reactorChamberId);
		GameRegistry.registerBlock(blockReactorChamber, ItemBlockReactorChamber.class, "reactorChamber");
		for (int i = 0; i < BlockReactorChamber.blockNames.length; i++)	{
			ItemStack chamber = new ItemStack(blockReactorChamber, 1, i);
			LanguageRegistry.addName(chamber, BlockReactorChamber.blockNames[i]);
		}

		blockReactorRegulator = new BlockNuclearReactorRegulator(reactorRegulatorId);
		GameRegistry.registerBlock(blockReactorRegulator, "reactorRegulator");
		LanguageRegistry.addName(blockReactorRegulator, "Reactor Regulator");

		lapisPlate = new ItemAR(lapisPlateId).func_77655_b("plateDenseLapis");
		LanguageRegistry.addName(lapisPlate, "Lapis Plate");
		// Registered as "chunkLazurite" so the reactor ore recipes in postInit accept this plate
		// and any item other mods register under that name.
		OreDictionary.registerOre("chunkLazurite", lapisPlate);

		infernalReactorVent = new ItemInfernalReactorVent(infernalReactorVentId).func_77655_b("infernalReactorVent");
		LanguageRegistry.addName(infernalReactorVent, "Infernal Reactor Vent");

		// Besides the number handed to its constructor, this item also gets an extra setter call
		// that the other items here do not get.
		quartzCondensator = new ItemReactorCondensator(quartzCondensatorId, 50000).func_77655_b("quartzCondensator").func_77625_d(1);
		LanguageRegistry.addName(quartzCondensator, "QZH-Condensator");

		infernalPlate = new ItemAR(infernalPlateId).func_77655_b("plateInfernal");
		LanguageRegistry.addName(infernalPlate, "Infernal Reactor Plate");

		dustObsidian = new ItemAR(dustObsidianId).func_77655_b("dustObsidian");
		LanguageRegistry.addName(dustObsidian, "Obsidian Dust");
		// postInit compresses every "dustObsidian" ore, so obsidian dust from other mods works as
		// well as this one.
		OreDictionary.registerOre("dustObsidian", new ItemStack(dustObsidian));

		obsidianPlate = new ItemAR(obsidianPlateId).func_77655_b("plateDenseObsidian");
		LanguageRegistry.addName(obsidianPlate, "Obsidian Plate");

		// The two reflectors differ only in the constructor number: 50000 here against 200000 for
		// the thick one, four times as much.
		obsidianNeutronReflector = new ItemReactorReflector(obsidianNeutronReflectorId, 50000).func_77655_b("obsidianNeutronReflector");
		LanguageRegistry.addName(obsidianNeutronReflector, "Obsidian Neutron Reflector");

		thickObsidianNeutronReflector = new ItemReactorReflector(thickObsidianNeutronReflectorId, 200000).func_77655_b("thickObsidianNeutronReflector");
		LanguageRegistry.addName(thickObsidianNeutronReflector, "Thick Obsidian Neutron Reflector");

		// Built without the extra setter call used on the other items.
		weepingCoolantCell = new ItemWeepingCoolantCell(weepingCoolantCellId);
		LanguageRegistry.addName(weepingCoolantCell, "Weeping Coolant Cell");

		plateDenseLead = new ItemAR(plateDenseLeadId).func_77655_b("plateDenseLead");
		// The ore name lets recipes elsewhere look up the dense lead plate by name.
		OreDictionary.registerOre("plateDenseLead", plateDenseLead);
		LanguageRegistry.addName(plateDenseLead, "Dense Lead Plate");

		ingotInfernal = new ItemAR(ingotInfernalId).func_77655_b("ingotInfernal");
		// Registered under "ingotInfernal" in the ore dictionary.
		OreDictionary.registerOre("ingotInfernal", ingotInfernal);
		LanguageRegistry.addName(ingotInfernal, "Infernal Ingot");
	}

	/**
	 * after loading register recipes that depend on tile entities and other items. Register tile entities
	 */
	@Mod.PostInit
	public void postInit(FMLPostInitializationEvent event)
	{
		//set variables after everything is loaded
		findImportantIC2Fields();

		//register Tileentities
		GameRegistry.registerTileEntity(TileEntityGenerator.class, "TileGenerator");

		//register either the steam or the electric reactor version, depending on the IC2 setting
		if (enableSteamReactor)
		{
			// Both variants register under the same names, "TileNuclearReactor" and
			// "TileReactorChamber". Saved worlds therefore resolve those names to whichever pair
			// is active for this run, and only one pair is ever registered.
			GameRegistry.registerTileEntity(TileEntityNuclearReactorSteam.class, "TileNuclearReactor");
			GameRegistry.registerTileEntity(TileEntityReactorChamberSteam.class, "TileReactorChamber");
		}
		else
		{
			GameRegistry.registerTileEntity(TileEntityNuclearReactorElectric.class, "TileNuclearReactor");
			GameRegistry.registerTileEntity(TileEntityReactorChamberElectric.class, "TileReactorChamber");
		}

		// Arrays indexed by metadata, sized from the same name arrays that load used. For example,
		// chamber[1] is the chamber block with metadata 1.
		ItemStack[] reactor = new ItemStack[BlockReactor.blockNames.length];
		ItemStack[] chamber = new ItemStack[BlockReactorChamber.blockNames.length];


		//setup local ItemStack arrays
		for (int i = 0; i < BlockReactor.blockNames.length; i++){
			reactor[i] = new ItemStack(blockReactor, 1, i);
		}

		for (int i = 0; i < BlockReactorChamber.blockNames.length; i++)	{
			chamber[i] = new ItemStack(blockReactorChamber, 1, i);
		}

		//remove standard IC2 reactor recipes if allowed
		if (disableClassicReactors){
			// Removes every crafting recipe whose output matches IC2's chamber or reactor. If IC2
			// returns null for either name, removeRecipe returns false and nothing is removed.
			removeRecipe(Items.getItem("reactorChamber"));
			removeRecipe(Items.getItem("nuclearReactor"));
		}

		//check if lead is available
		boolean leadAvailable = false;
		// Lead counts as available only if some mod registered exactly the name "ingotLead"; the
		// scan stops at the first match.
		for (String ore : OreDictionary.getOreNames()){
			if (ore.equals("ingotLead")){
				leadAvailable = true;
				break;
				}
		}
		
		//setup the plate that should be used in reactorChambers (might be lead or copper)
		ItemStack reactorChamberPlate = Items.getItem("denseCopperPlate");
		// Flag set and lead found gives lead plates. Flag set without lead keeps copper and clears
		// the flag, which also skips the lead compressor recipes further down. Flag unset keeps
		// copper.
		if (reactorChambersUseLeadPlates){
			if (leadAvailable)
			{
			logger.log(Level.INFO, "Lead is available and has been requested, Reactor chambers will use Lead plates instead of Copper plates");
			reactorChamberPlate = new ItemStack(plateDenseLead,1);
			} else	{
				logger.log(Level.INFO, "Config requested to use Lead Plates for Reactor Chambers, but lead is not available, Copper will be used instead");
				reactorChambersUseLeadPlates = false;
			}
		}

		//add recipes
		GameRegistry.addRecipe(new ItemStack(blockHighTempMachine, 1),
				new Object[] { "qqq", "qmq", "qqq",
						Character.valueOf('m'), Items.getItem("machine"),
						Character.valueOf('q'), Item.field_94583_ca });

		// Chamber tiers: chamber[0] is the base. Tiers 1 and 2 can be made either by wrapping a
		// base chamber in four platings or directly from plates, the machine block and four
		// platings. Tier 3 builds on tier 1, and tier 4 builds on the base.
		GameRegistry.addRecipe(chamber[0],
				new Object[] { " d ", "dmd", " d ",
						Character.valueOf('d'), reactorChamberPlate,
						Character.valueOf('m'), blockHighTempMachine });
		GameRegistry.addRecipe(chamber[1],
				new Object[] { " h ", "hch", " h ",
						Character.valueOf('h'), Items.getItem("reactorPlatingHeat"),
						Character.valueOf('c'), chamber[0] });
		GameRegistry.addRecipe(chamber[1],
				new Object[] { "hdh", "dmd", "hdh",
					Character.valueOf('h'), Items.getItem("reactorPlatingHeat"),
					Character.valueOf('d'), reactorChamberPlate, 
					Character.valueOf('m'), blockHighTempMachine });
		GameRegistry.addRecipe(chamber[2],
				new Object[] { " h ", "hch", " h ",
						Character.valueOf('h'), Items.getItem("reactorPlatingExplosive"),
						Character.valueOf('c'), chamber[0] });
		GameRegistry.addRecipe(chamber[2],
				new Object[] { "hdh", "dmd", "hdh",
					Character.valueOf('h'), Items.getItem("reactorPlatingExplosive"),
					Character.valueOf('d'), reactorChamberPlate,
					Character.valueOf('m'), blockHighTempMachine });
		GameRegistry.addRecipe(chamber[3],
				new Object[] { "pbp", "bcb", "pbp",
						Character.valueOf('c'), chamber[1],
						Character.valueOf('p'), infernalPlate,
						Character.valueOf('b'), Block.field_72033_bA });
		GameRegistry.addRecipe(chamber[4],
				new Object[] { "eae", "xhx", "ewe",
						Character.valueOf('e'), Item.field_77748_bA,
						Character.valueOf('a'), Items.getItem("advancedCircuit"),
						Character.valueOf('x'), Items.getItem("reactorHeatSwitchDiamond"),
						Character.valueOf('h'), chamber[0],
						Character.valueOf('w'), Block.field_72082_bJ });
		// ShapedOreRecipe lets 'l' match any item registered as "chunkLazurite". The base reactor
		// takes two base chambers.
		GameRegistry.addRecipe(new ShapedOreRecipe(reactor[0],
				" a ", "cgc", " l ",
				Character.valueOf('a'), Items.getItem("advancedCircuit"),
				Character.valueOf('c'), chamber[0],
				Character.valueOf('g'), Items.getItem("generator"),
				Character.valueOf('l'), "chunkLazurite"));
		// This recipe and the next mirror each other, so the explosive and heat platings may sit
		// on either side of the reactor.
		GameRegistry.addRecipe(new ShapedOreRecipe(reactor[1], 
				" l ", "brh", " c ", 
				Character.valueOf('b'), Items.getItem("reactorPlatingExplosive"), 
				Character.valueOf('h'), Items.getItem("reactorPlatingHeat"), 
				Character.valueOf('c'), chamber[0], Character.valueOf('r'), reactor[0], 
				Character.valueOf('l'), "chunkLazurite"));
		GameRegistry.addRecipe(new ShapedOreRecipe(reactor[1], 
				" l ", "hrb", " c ", 
				Character.valueOf('b'), Items.getItem("reactorPlatingExplosive"), 
				Character.valueOf('h'), Items.getItem("reactorPlatingHeat"), 
				Character.valueOf('c'), chamber[0], Character.valueOf('r'), reactor[0], 
				Character.valueOf('l'), "chunkLazurite"));
		
		// Mirrored pair again: the two upgraded chambers can go on either side of the tier 1
		// reactor.
		GameRegistry.addRecipe(new ShapedOreRecipe(reactor[2], 
				"lal", 
				"crh", 
				"lal", 
				Character.valueOf('a'), Items.getItem("advancedCircuit"), 
				Character.valueOf('h'), chamber[1], Character.valueOf('c'),
				chamber[2],Character.valueOf('r'), reactor[1],
				Character.valueOf('l'), "chunkLazurite"));
		GameRegistry.addRecipe(new ShapedOreRecipe(reactor[2], 
				"lal", 
				"hrc", 
				"lal", 
				Character.valueOf('a'), Items.getItem("advancedCircuit"), 
				Character.valueOf('h'), chamber[1], Character.valueOf('c'),
				chamber[2],Character.valueOf('r'), reactor[1],
				Character.valueOf('l'), "chunkLazurite"));
		// Without GregTech, the lapis plate comes from compressing 8 of the given item with damage
		// 4. Lead plates come from compressing each "ingotLead" ore, keeping its item and damage,
		// at a count of 4 when cheap is on and 8 otherwise. The flag can only still be true here
		// if lead was found, so reactorChamberPlate is the dense lead plate stack.
		if (!Loader.isModLoaded("GregTech_Addon")) {
			Recipes.compressor.addRecipe(new ItemStack(Item.field_77756_aW,8,4),new ItemStack(lapisPlate,1));
			if (reactorChambersUseLeadPlates){
				for (ItemStack ore : OreDictionary.getOres("ingotLead")) {
					if (cheapLeadPlateRecipe){
						Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(),4,ore.func_77960_j()), reactorChamberPlate);
					} else {
						Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(),8,ore.func_77960_j()), reactorChamberPlate);
					}
				}
			}
		} else {
			// With GregTech, no lapis plate recipe is added. Lead plates come from "plateLead"
			// ores and always take 8, even when the cheap option is set.
			logger.log(Level.INFO, "Skipping recipe for Lapis Plate (use GregTech Lazurite Chunk instead");
			if (reactorChambersUseLeadPlates){
				logger.log(Level.INFO,"Dense Lead Plates will now be crafted from plain Lead Plates (GregTech compat)");
			for (ItemStack ore : OreDictionary.getOres("plateLead")) {
				if (cheapLeadPlateRecipe){
					logger.log(Level.INFO,"Cheap lead plates are requested but gregtech compat is preventing it - use 8");
				}
				Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(),8,ore.func_77960_j()), reactorChamberPlate);
			}
			}
		}

		// Vent upgrade: four of the given vanilla item around IC2's reactor vent.
		GameRegistry.addRecipe(new ItemStack(infernalReactorVent, 1),
				new Object[] { " b ", "bvb", " b ",
						Character.valueOf('b'), Item.field_94584_bZ,
						Character.valueOf('v'), Items.getItem("reactorVent") });
		GameRegistry.addRecipe(new ItemStack(quartzCondensator, 1),
				new Object[] { "qqq", "qvq", "qxq",
						Character.valueOf('q'), Item.field_94583_ca,
						Character.valueOf('v'), Items.getItem("reactorCondensator"),
						Character.valueOf('x'), Items.getItem("reactorHeatSwitch") });
		// The RechargeRecipe objects are not stored, so any effect comes from their constructors.
		// The second one passes 20000 against 4000, five times as much.
		new RechargeRecipe((ItemHeatAbsorber) quartzCondensator,
				new ItemStack(Item.field_77767_aC, 1), 4000);
		new RechargeRecipe((ItemHeatAbsorber) quartzCondensator,
				new ItemStack(Item.field_94583_ca, 1), 20000);

		// The macerator turns the block into one obsidian dust. The loop then compresses 8 of
		// every "dustObsidian" ore, this mod's or another's, into one obsidian plate.
		Recipes.macerator.addRecipe(new ItemStack(Block.field_72089_ap,1), new ItemStack(dustObsidian,1));
		for (ItemStack ore : OreDictionary.getOres("dustObsidian")){
			Recipes.compressor.addRecipe(new ItemStack(ore.func_77973_b(), 8,ore.func_77960_j()), new ItemStack(obsidianPlate, 1));
		}
		// The 'o' slots take any "dustObsidian" ore, not only this mod's dust.
		GameRegistry
		.addRecipe(new ShapedOreRecipe(
				new ItemStack(obsidianNeutronReflector, 1),
				"oco", "cpc", "oco",
				Character.valueOf('o'), "dustObsidian",
				Character.valueOf('c'), Items.getItem("coalDust"),
				Character.valueOf('p'), obsidianPlate));
		// With GregTech loaded, the centre slot takes the ore name "molecule_1be". Otherwise it
		// takes IC2's dense copper plate in a plain shaped recipe.
		if (Loader.isModLoaded("GregTech_Addon"))
			GameRegistry
			.addRecipe(new ShapedOreRecipe(new ItemStack(
					thickObsidianNeutronReflector, 1), " r ",
					"rpr", " r ", Character.valueOf('r'),
					obsidianNeutronReflector, Character.valueOf('p'),
					"molecule_1be"));
		else
			GameRegistry
			.addRecipe(new ItemStack(
					thickObsidianNeutronReflector, 1), " r ",
					"rpr", " r ", Character.valueOf('r'),
					obsidianNeutronReflector, Character.valueOf('p'),
					Items.getItem("denseCopperPlate"));
		// Shapeless: one IC2 cell plus two of the same vanilla item, in any layout.
		GameRegistry.addShapelessRecipe(new ItemStack(weepingCoolantCell, 1),
				new Object[] { Items.getItem("cell"), Item.field_77732_bp, Item.field_77732_bp});
		
		//if mod config wants copper plates used for infernal plates, then add this recipe
		if (infernalPlatesUseCopperPlates)
		{
			// Copper mode crafts the plate directly. The other branch crafts 2 infernal ingots
			// from 3 refined iron, 3 of the vanilla item and 3 bronze, and then compresses each
			// ingot into one plate, so one crafting yields 2 plates.
			GameRegistry.addRecipe(new ItemStack(infernalPlate, 1),
					new Object[] { " b ", "bdb", " b ", Character.valueOf('d'), Items.getItem("denseCopperPlate"), Character.valueOf('b'), Item.field_94584_bZ });
		} else {
			//otherwise craft infernal ingots, similar to the advanced alloy recipe
				GameRegistry.addRecipe(new ShapedOreRecipe(
									   new ItemStack(ingotInfernal, 2),
				"rrr", "nnn", "bbb", 
				Character.valueOf('r'), "ingotRefinedIron",
				Character.valueOf('n'), Item.field_94584_bZ,
				Character.valueOf('b'), "ingotBronze"));
			//use the new ingot in a compressor to get the old style plate
			Recipes.compressor.addRecipe(new ItemStack(ingotInfernal,1), new ItemStack(infernalPlate,1));
		}

		// Localization key for the creative tab's label.
		LanguageRegistry.instance().addStringLocalization("itemGroup.Advanced Reactors", "en_US", "Advanced Reactors");
		LanguageRegistry.instance().addStringLocalization("blockReactor.name", "en_US", "Nuclear Reactor");

		// The BuildCraft submodule is set up only when BuildCraft's transport module is loaded.
		if (Loader.isModLoaded("BuildCraft|Transport")){ 
			BCSubmodule.init(); }
}

	/**
	 * @return the item stack shown as the creative tab icon
	 */
	@SideOnly(Side.CLIENT)
	public static ItemStack getCreativeTabIcon()
	{
		// Metadata 1 of the chamber block, which is the second chamber variant.
		return new ItemStack(blockReactorChamber, 1, 1);
	}

	/**
	 * Remove a recipe in a safe way.
	 * @param product
	 */
	public static boolean removeRecipe(ItemStack product){

		// A null product, such as an unknown IC2 item name, returns false without touching the
		// recipe list.
		if (product == null) return false;

		boolean success = false;
		// Walks the crafting manager's live recipe list and removes entries through the iterator,
		// which avoids a ConcurrentModificationException. Every matching recipe is removed, not
		// just the first one, and the method returns true if at least one was removed.
		List tList = CraftingManager.func_77594_a().func_77592_b();
		Iterator iter = tList.iterator();

		while (iter.hasNext()){
			// Recipes with a null output are skipped rather than compared.
			ItemStack stack = ((IRecipe)iter.next()).func_77571_b();
			if ((stack != null) && (stack.func_77969_a(product))){
				iter.remove();
				success = true;
			}
		}

		return success;
	}

	/**
	 * @return wether or not the given TileEntityNuclearReactor has been exploded
	 */
	public static boolean explodeReactor(TileEntityNuclearReactor reactor, float explosionPower) {

		//check if the class loaded properly
		if (ExplosionIC2 == null || explosionConstructor == null || explosionMethodExplode == null) {
			// If any of the three handles is missing, callers get false and no explosion happens.
			logger.log(Level.WARNING,"IC2.core.ExplosionIC2 is unavailable - cannot explode reactor");
			return false;
		}
		try
		{
			//try to create an explosion using reflection
			//new ExplosionIC2(world, (Entity)null, x, y,  z, explosionPower, 0.01f, 1.5f, true)
			//net.minecraft.world.World, net.minecraft.entity.Entity, double, double, double, float  , float, float     , boolean
			Object[] args = new Object[]{reactor.field_70331_k, null, (double) reactor.field_70329_l, (double) reactor.field_70330_m, (double) reactor.field_70327_n, explosionPower, 0.01f, 1.5f, true};

			// Any reflection failure, including an exception thrown inside the explosion itself,
			// lands in the catch below and returns false.
			Object explosion = explosionConstructor.newInstance(args);
			explosionMethodExplode.invoke(explosion);

			return true;
		} catch (Exception ex){
			logger.log(Level.WARNING, "Tried to explode reactor " + reactor.toString() +", but could not operate ExplosionIC2");
		}
		
		return false;
	}

	/**
	 * set various important references regarding IC2 so that not every cahced value can be set in the PreInit()
	 */
	private void findImportantIC2Fields(){
		logger.log(Level.INFO,"Loading references to important IC2 values");

		Class IC2 = null;
		try
		{
			// Without this class the method returns early. All cached values keep their field
			// defaults, and the damage sources and explosion handles stay null.
			IC2 = Class.forName("ic2.core.IC2");
		}
		catch (ClassNotFoundException e)
		{
			logger.log(Level.SEVERE,"Failed to locate class IC2");
			//cannot continue loading
			return;
		}

		//find reflection access to ExplosionIC2 class methods if available
		try{
			// The explosion lookups are independent of each other, so a failed constructor lookup
			// can leave the method handle set and the reverse. explodeReactor checks all three
			// handles.
			ExplosionIC2 = Class.forName("ic2.core.ExplosionIC2");
		} catch (ClassNotFoundException ex1) {
			logger.log(Level.WARNING,"Failed to locate class ExplosionIC2");
			ExplosionIC2 = null;
		}

		if (ExplosionIC2 != null){
			try {

				// getConstructor only finds a public constructor with exactly these parameter
				// types.
				explosionConstructor = ExplosionIC2.getConstructor(World.class, Entity.class, double.class, double.class, double.class, float.class, float.class, float.class, boolean.class);
			} catch (Exception ex) {
				logger.log(Level.WARNING,"Failed to locate ExplosionIC2 constructor");
			}

			try {
				// Looks the method up by name with no parameters, matching the no-argument invoke
				// in explodeReactor.
				explosionMethodExplode = ExplosionIC2.getDeclaredMethod("doExplosion");
			} catch (Exception ex) {
				logger.log(Level.WARNING,"Failed to locate ExplosionIC2 explode method");
			}
		}

		//try to access field enableSteamReactor
		try
		{
			// Reads a static field, which is why the receiver is null. A missing field or a type
			// that cannot be converted both land in the catch and fall back.
			enableSteamReactor = IC2.getField("enableSteamReactor").getBoolean(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING,"Failed to load ic2.core.IC2.enableSteamReactor - Steam Reactors will be unavailable");
			enableSteamReactor = false;
		}

		try
		{
			// Same pattern: read IC2's static value, or put back this class's default of 5 on any
			// failure.
			energyGeneratorNuclear = IC2.getField("energyGeneratorNuclear").getInt(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING,"Failed to load ic2.core.IC2.energyGeneratorNuclear - The default value of 5 will be used");
			energyGeneratorNuclear = 5;
		}
		try
		{
			// Falls back to the field default of 45.0 when the field cannot be read.
			explosionPowerReactorMax = IC2.getField("explosionPowerReactorMax").getFloat(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING,"Failed to load ic2.core.IC2.explosionPowerReactorMax - The default value of 45.0 will be used");
			explosionPowerReactorMax = 45.0f;
		}

		try
		{
			// On failure this uses the vanilla damage source marked in the comment below instead
			// of IC2's.
			radiation = (DamageSource)Class.forName("ic2.core.IC2DamageSource").getField("radiation").get(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING,"Failed to load ic2.core.IC2DamageSource.radiation - Radition damage will be replaced with wither damage");
			radiation = DamageSource.field_82727_n; //wither damage
		}

		try
		{
			// On failure nuke is set to null, so code that reads it must allow for a null damage
			// source.
			nuke = (DamageSource)Class.forName("ic2.core.IC2DamageSource").getField("nuke").get(null);
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING,"Failed to load ic2.core.IC2DamageSource.nuke - Nuke damage will be replaced with tnt damage");
			nuke = null; //tnt damage
		}
	}
}
