/*
 * Base item for the mod that stacks to 64, cannot be repaired, is listed in the mod's creative
 * tab, and takes its icon from the unlocalized name.
 */
package teltezo.mods.advancedreactors.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class ItemAR extends Item
{

	public ItemAR(int id)
	{
		super(id);
        this.setNoRepair();
        this.field_77777_bU = 64;
        this.func_77637_a(AdvancedReactors.tabAR);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
    {
		// split treats "item." as a regex, and name[1] is the text after the first match, so
		// item.fooBar registers advancedreactors:fooBar.
		String[] name = func_77658_a().split("item.");
        this.field_77791_bV = iconRegister.func_94245_a("advancedreactors:" + name[1]);
    }
}
