/*
 * Chamber that joins IC2's energy net: on its first update it posts a load event, on unload it
 * posts the unload event before the parent's own unload handling, and it offers energy through the
 * reactor's shared emitEnergy, which returns what no consumer took.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;

import net.minecraftforge.common.MinecraftForge;

/**
 * Chamber that puts what its reactor could not place into IC2's energy net.
 */
public class TileEntityReactorChamberElectric extends TileEntityReactorChamber implements IEnergySource {

	@Override
	public void func_70316_g() {
		// The loaded flag limits the load event to the first update that sees it unset.
		if (!loaded) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			loaded = true;
		}
		super.func_70316_g();
	}

	@Override
	public void onUnloaded() {
		MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
		super.onUnloaded();
	}

	@Override
	public int sendEnergy(int maxToSend) {
		return TileEntityNuclearReactorElectric.emitEnergy(this, maxToSend);
	}
}
