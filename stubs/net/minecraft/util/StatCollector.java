// Part of the host stand-in (stubs/): translation of keys to the current language.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector
{
	public static String func_74838_a(String key)
	{
		String value = LanguageRegistry.instance().getStringLocalization(key);
		return value == null ? key : value;
	}
}
