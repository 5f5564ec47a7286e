/*
 * Heat-absorbing reactor component with a default capacity of 50000. Its only added behaviour is
 * sound: while the reactor reports positive output, each processChamber call has a one-in-ten
 * chance to play a ghast moan at the reactor's position.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

public class ItemWeepingCoolantCell extends ItemHeatAbsorber {

    public ItemWeepingCoolantCell(int id) {
        super(id, 50000);
        this.func_77625_d(1);
        this.func_77655_b("weepingCoolantCell");
    }

    /**
     * Unlike the 50000 constructor, this one does not cap the stack size at 1.
     */
    public ItemWeepingCoolantCell(int id, int heatStorage) {
        super(id, heatStorage);
        this.func_77655_b("weepingCoolantCell");
    }

    @Override
    public void processChamber(IReactor reactor, ItemStack yourStack, int x, int y) {
    	// Occasionally play a ghast moan while the reactor produces output
    	World worldObj = reactor.getWorld();
        if (reactor.getOutput() > 0 && worldObj.field_73012_v.nextInt(10) == 0)
        {
        	ChunkCoordinates coords = ((TileEntityNuclearReactor)reactor).getPosition();
        	// The pitch is random between 0.8 and 1.2, from nextFloat times 0.4 plus 0.8.
        	worldObj.func_72908_a(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c, "mob.ghast.moan", 1.0f, worldObj.field_73012_v.nextFloat() * 0.4F + 0.8F);
        }
    	
    }
}
