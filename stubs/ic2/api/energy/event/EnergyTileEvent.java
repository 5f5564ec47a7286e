// Part of the host stand-in (stubs/): an event of IC2's energy net about one tile.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

import net.minecraftforge.event.Event;

public class EnergyTileEvent extends Event
{
	public final IEnergyTile energyTile;

	public EnergyTileEvent(IEnergyTile energyTile)
	{
		this.energyTile = energyTile;
	}
}
