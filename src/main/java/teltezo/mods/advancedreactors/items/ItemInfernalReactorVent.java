/*
 * Reactor component that sheds heat in two ways on each processChamber call. First it vents
 * selfVent heat while it holds any. Then, with a chance of its heat over maxHeatStorage, it picks
 * a random spot in the reactor's heat-effect range away from the reactor itself and either spawns
 * a blaze there, venting blazeVent, or places a block there, venting fireVent. It declines uranium
 * pulses and adds nothing to explosions.
 */
package teltezo.mods.advancedreactors.items;

import ic2.api.reactor.IReactor;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

public class ItemInfernalReactorVent extends ItemHeatAbsorber {
	public int selfVent = 16;
	private int fireVent = 10;
	private int blazeVent = 40;
	
	Random rand = new Random();
	
	public ItemInfernalReactorVent(int id) {
		super(id);
		this.func_77625_d(1);
		this.func_77637_a(AdvancedReactors.tabAR);
        this.func_77655_b("infernalReactorVent");
	}
	
	@Override
	public void processChamber(IReactor reactor, ItemStack myStack, int x,
			int y) {
    	//We lose self vent first before worrying about spawning stuff.
        int heatLevel = getHeatForStack(myStack);
        if (heatLevel > 0)
            alterHeat(reactor, myStack, x, y, -selfVent);
        
        //We make our luck roll to see if we can spawn things:
        boolean spawnFire = rand.nextInt(maxHeatStorage) < heatLevel;
        if(!spawnFire)
        	return;
        
        TileEntityNuclearReactor nuke = (TileEntityNuclearReactor)reactor;
        ChunkCoordinates coord = nuke.getRandomCoordInHeatEffectRange();
        World world = nuke.field_70331_k;
        //We may end up going out where we're not supposed to be.. so we'll check if the coord
        //is null before going through with it.
        if(coord != null && coord.func_82371_e(nuke.getPosition()) > 1.0f)
        {
        	int spawnX = coord.field_71574_a;
        	int spawnY = coord.field_71572_b;
        	int spawnZ = coord.field_71573_c;
        	int targetBlockID = world.func_72798_a(spawnX, spawnY, spawnZ);
        	int targetBlockMeta = world.func_72805_g(spawnX, spawnY, spawnZ);
        	
        	//Roll to see if a fire mob may be spawned:
        	boolean spawnBlaze = rand.nextInt(10000) == 1;
        	if(spawnBlaze && targetBlockID == 0)
        	{
	        	Entity spawn = new EntityBlaze(world);
	        	spawn.func_70107_b(spawnX, spawnY, spawnZ);
	        	if(world.func_72838_d(spawn))
	        		alterHeat(reactor, myStack, x, y, -blazeVent);
        	}        		
        	else if(targetBlockID == 0
        			|| targetBlockID == 8
        			|| targetBlockID == 9
        			|| Block.field_71973_m[targetBlockID].isFlammable(world, spawnX, spawnY, spawnZ, targetBlockMeta, ForgeDirection.UP))
        	{
        		// Heat is vented only if the world accepts the new block.
        		if(world.func_94575_c(spawnX, spawnY, spawnZ, Block.field_72067_ar.field_71990_ca))
        		{
        			alterHeat(reactor, myStack, x, y, -fireVent);
        		}
        	}
        		
        }
	}
	
    @Override
    public boolean acceptUraniumPulse(IReactor reactor, ItemStack yourStack, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY) {
        return false;
    }

    @Override
    public float influenceExplosion(IReactor reactor, ItemStack yourStack) {
        return 0.0F;
    }
}
