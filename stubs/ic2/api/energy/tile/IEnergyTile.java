// Part of the host stand-in (stubs/): a tile entity of IC2's energy net.
package ic2.api.energy.tile;

public interface IEnergyTile
{
}
