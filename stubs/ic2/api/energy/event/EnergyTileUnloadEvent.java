// Part of the host stand-in (stubs/): a tile leaves IC2's energy net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileUnloadEvent extends EnergyTileEvent
{
	public EnergyTileUnloadEvent(IEnergyTile energyTile)
	{
		super(energyTile);
	}
}
