package teltezo.mods.advancedreactors.tileentity;

import ic2.api.reactor.IReactor;

import net.minecraft.tileentity.TileEntity;

import teltezo.mods.advancedreactors.blocks.BlockReactorChamber;

/**
 * TileEntity for Reactor Chambers; the block's metadata picks the variant.
 */
public abstract class TileEntityReactorChamber extends TileEntityGenerator {

	/**
	 * Neighbour offsets in the order BlockReactorChamber looks for its reactor: +x, -x, +y, -y, +z, -z.
	 */
	private static final int[][] neighbours = { { 1, 0, 0 }, { -1, 0, 0 }, { 0, 1, 0 }, { 0, -1, 0 }, { 0, 0, 1 }, { 0, 0, -1 } };

	/**
	 * @return the adjacent reactor, or null
	 */
	public IReactor getReactor() {
		// If several reactors adjoin, the first in this order wins.
		for (int[] n : neighbours) {
			TileEntity target = field_70331_k.func_72796_p(field_70329_l + n[0], field_70330_m + n[1], field_70327_n + n[2]);
			if (target instanceof TileEntityNuclearReactor) {
				return (IReactor) target;
			}
		}
		return null;
	}

	public int getReactorBonusHeat() {
		// Metadata is read on every call, so a variant change takes effect at once.
		return BlockReactorChamber.getHeatBonusForMeta(field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n));
	}

	/**
	 * @return the factor this chamber scales the reactor's explosion by, e.g. 0.7 for a containment chamber
	 */
	public float influenceExplosion() {
		// A bonus of 0 gives 1, which leaves the explosion unchanged.
		return 1.0F - BlockReactorChamber.getBlastResistBonusForMeta(field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n));
	}

	public void processChamber(TileEntityNuclearReactor reactor) {
		// No chamber variant keeps data of its own per cycle: they work through the heat bonus,
		// the explosion factor and sendEnergy.
	}
}
