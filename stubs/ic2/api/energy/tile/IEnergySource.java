// Part of the host stand-in (stubs/): a tile entity that puts energy into IC2's energy net.
package ic2.api.energy.tile;

public interface IEnergySource extends IEnergyTile
{
}
