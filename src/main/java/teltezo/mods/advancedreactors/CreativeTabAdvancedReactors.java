/*
 * Creative tab whose label key is given to CreativeTabs and whose icon, on the client only, is
 * taken from AdvancedReactors.getCreativeTabIcon each time it is asked for.
 */
package teltezo.mods.advancedreactors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

/**
 * The mod's creative tab; postInit localizes its label.
 */
public class CreativeTabAdvancedReactors extends CreativeTabs {

	public CreativeTabAdvancedReactors() {
		super("Advanced Reactors");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ItemStack getIconItemStack() {
		return AdvancedReactors.getCreativeTabIcon();
	}
}
