// Part of the host stand-in (stubs/): a tile joins IC2's energy net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileLoadEvent extends EnergyTileEvent
{
	public EnergyTileLoadEvent(IEnergyTile energyTile)
	{
		super(energyTile);
	}
}
