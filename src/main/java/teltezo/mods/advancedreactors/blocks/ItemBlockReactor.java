/*
 * Item form of the reactor block, whose display name comes from the stack's damage value through
 * subNames, so damage 1 names it nuclearReactor2.
 */
package teltezo.mods.advancedreactors.blocks;

import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class ItemBlockReactor  extends ItemBlockWithMetadata{
	public static final String [] subNames = new String [] {
		"nuclearReactor1",
		"nuclearReactor2",
		"nuclearReactor3"
	};
	
	public ItemBlockReactor(int id) {
		super(id, AdvancedReactors.blockReactor);
		this.func_77655_b("multiBlockNuclearReactor");
	}

	 
    public String func_77667_c(ItemStack stack)
    {
        // Damage must be 0 to 2; any other value indexes past the three names and throws
        // ArrayIndexOutOfBoundsException.
        return subNames[stack.func_77960_j()];
    }	
}
