package teltezo.mods.advancedreactors.tileentity;

/**
 * Chamber that turns what its reactor could not place into steam for the tanks around it.
 */
public class TileEntityReactorChamberSteam extends TileEntityReactorChamber {

	@Override
	public int sendEnergy(int maxToSend) {
		// The chamber's own neighbours get the steam.
		return TileEntityNuclearReactorSteam.sendSteam(this, maxToSend);
	}
}
