/*
 * Item form of the reactor chamber block with five variants, where the stack's damage value picks
 * both the name from subNames and the icon, which is taken from the block's side face for that
 * same value.
 */
package teltezo.mods.advancedreactors.blocks;

import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class ItemBlockReactorChamber extends ItemBlockWithMetadata{
	public static final String [] subNames = new String [] {
		"reactorChamber",
		"heatCapacityReactorChamber",
		"containmentReactorChamber",
		"infernalReactorChamber",
		"enderReactorChamber"
	};
	
	public ItemBlockReactorChamber(int id) {
		super(id, AdvancedReactors.blockReactorChamber);
		this.func_77655_b("multiBlockNuclearReactorChamber");
	}
	
	@Override
    public Icon func_77617_a(int damage)
    {
        // The side face (2) of the variant the damage value picks.
        return AdvancedReactors.blockReactorChamber.func_71858_a(2, damage);
    }
 
    public String func_77667_c(ItemStack stack)
    {
        // Damage must be 0 to 4 to match the five names; for example, 3 gives
        // infernalReactorChamber.
        return subNames[stack.func_77960_j()];
    }	
}
