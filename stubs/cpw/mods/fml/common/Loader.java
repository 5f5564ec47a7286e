// Part of the host stand-in (stubs/): loads a mod as FML does for a single-player client, and its main is the start.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.LanguageRegistry;

import ic2.api.recipe.Recipes;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

public class Loader
{
	/** where mods' configuration files go */
	public static File configDir = new File("config");

	/**
	 * IC2 counts as loaded from the start in this stub, whereas FML's Loader reports only mods it
	 * actually found.
	 */
	private static final Set<String> loadedMods = new HashSet<String>(Arrays.asList("IC2"));

	public static boolean isModLoaded(String modId)
	{
		return loadedMods.contains(modId);
	}

	/**
	 * Loads the mod: its instance and client proxy, preInit, the sound manager's start, init,
	 * postInit, then the icons of every block and item. The other mod ids given count as present.
	 */
	public static Object load(Class<?> modClass, String... otherMods) throws Exception
	{
		String modId = modClass.getAnnotation(Mod.class).modid();
		loadedMods.add(modId);
		loadedMods.addAll(Arrays.asList(otherMods));
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			if (field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(mod, mod);
			}
			if (field.isAnnotationPresent(SidedProxy.class))
			{
				// This stub always fills the field with the clientSide class, unlike FML, which
				// picks clientSide or serverSide by the side that is running.
				field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		call(mod, Mod.PreInit.class, new FMLPreInitializationEvent(modId));
		MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(Minecraft.func_71410_x().field_71416_A));
		call(mod, Mod.Init.class, new FMLInitializationEvent());
		call(mod, Mod.PostInit.class, new FMLPostInitializationEvent());
		TextureMap blocks = new TextureMap("blocks");
		for (Block block : Block.field_71973_m)
		{
			if (block != null)
			{
				block.func_94332_a(blocks);
			}
		}
		TextureMap items = new TextureMap("items");
		for (Item item : Item.field_77698_e)
		{
			if (item != null)
			{
				item.func_94581_a(items);
			}
		}
		return mod;
	}

	private static void call(Object mod, Class annotation, Object event) throws Exception
	{
		for (Method method : mod.getClass().getDeclaredMethods())
		{
			if (method.isAnnotationPresent(annotation))
			{
				method.invoke(mod, event);
			}
		}
	}

	/**
	 * The start: java cpw.mods.fml.common.Loader <mod class> [ids of other mods present]...
	 */
	public static void main(String[] args) throws Exception
	{
		Mod mod = Class.forName(args[0]).getAnnotation(Mod.class);
		load(Class.forName(args[0]), Arrays.copyOfRange(args, 1, args.length));
		System.out.println("Loaded " + mod.name() + " " + mod.version());
		System.out.println("Names:");
		for (Map.Entry<String, String> e : LanguageRegistry.instance().getStringLocalizations().entrySet())
		{
			System.out.println("  " + e.getKey() + " = " + e.getValue());
		}
		System.out.println("Tile entities:");
		for (Map.Entry<String, Class> e : TileEntity.field_70326_a.entrySet())
		{
			System.out.println("  " + e.getKey() + " = " + e.getValue().getName());
		}
		System.out.println("Crafting recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
		System.out.println("Compressor recipes: " + Recipes.compressor.getRecipes().size());
		System.out.println("Macerator recipes: " + Recipes.macerator.getRecipes().size());
		System.out.println("Config file: " + new File(configDir, mod.modid() + ".cfg").getAbsolutePath());
	}
}
