// Part of the host stand-in (stubs/): the translations mods add.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LanguageRegistry
{
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	/** for each language, its keys and values in the order added */
	private final Map<String, Map<String, String>> modLanguageData = new LinkedHashMap<String, Map<String, String>>();

	public static LanguageRegistry instance()
	{
		return INSTANCE;
	}

	public void addStringLocalization(String key, String lang, String value)
	{
		if (!modLanguageData.containsKey(lang))
		{
			modLanguageData.put(lang, new LinkedHashMap<String, String>());
		}
		modLanguageData.get(lang).put(key, value);
	}

	public String getStringLocalization(String key)
	{
		return getStringLocalizations().get(key);
	}

	public Map<String, String> getStringLocalizations()
	{
		// Only en_US is ever read in this stub, whereas FML reads the current language.
		Map<String, String> english = modLanguageData.get("en_US");
		return english == null ? new LinkedHashMap<String, String>() : english;
	}

	/**
	 * Keys the name by the unlocalized name of the Block, Item or ItemStack, plus ".name".
	 */
	public static void addName(Object object, String name)
	{
		String key;
		if (object instanceof ItemStack)
		{
			ItemStack stack = (ItemStack) object;
			key = stack.func_77973_b().func_77667_c(stack);
		}
		else if (object instanceof Block)
		{
			key = ((Block) object).func_71917_a();
		}
		else
		{
			key = ((Item) object).func_77658_a();
		}
		INSTANCE.addStringLocalization(key + ".name", "en_US", name);
	}
}
