// Part of the host stand-in (stubs/): IC2's nuclear reactor, as its components see it.
package ic2.api.reactor;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public interface IReactor
{
	ChunkCoordinates getPosition();

	World getWorld();

	int getHeat();

	void setHeat(int heat);

	int addHeat(int amount);

	int getMaxHeat();

	void setMaxHeat(int newMaxHeat);

	float getHeatEffectModifier();

	void setHeatEffectModifier(float newHEM);

	int getOutput();

	float addOutput(float energy);

	@Deprecated
	int addOutput(int energy);

	@Deprecated
	int getPulsePower();

	ItemStack getItemAt(int x, int y);

	void setItemAt(int x, int y, ItemStack item);

	void explode();

	int getTickRate();

	boolean produceEnergy();
}
