package teltezo.mods.advancedreactors.tileentity;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileSourceEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;

import net.minecraftforge.common.MinecraftForge;

/**
 * Reactor that puts its output into IC2's energy net.
 */
public class TileEntityNuclearReactorElectric extends TileEntityNuclearReactor implements IEnergySource {

	@Override
	public void func_70316_g() {
		// The loaded flag makes the energy net get exactly one load event, on the first tick.
		if (!loaded) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			loaded = true;
		}
		super.func_70316_g();
	}

	@Override
	public void onUnloaded() {
		// Leaves the energy net before the base unload runs.
		MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
		super.onUnloaded();
	}

	@Override
	public int sendEnergy(int maxToSend) {
		return emitEnergy(this, maxToSend);
	}

	/**
	 * Offers the amount to the energy net from the source's position; shared with the electric
	 * chambers.
	 * 
	 * @return what nobody took
	 */
	static int emitEnergy(IEnergySource source, int amount) {
		// No event for zero or negative amounts, and nothing is handed back for them.
		if (amount <= 0) {
			return 0;
		}
		EnergyTileSourceEvent event = new EnergyTileSourceEvent(source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		// Listeners lower the event amount by what they take, so what remains is what nobody took.
		return event.amount;
	}
}
