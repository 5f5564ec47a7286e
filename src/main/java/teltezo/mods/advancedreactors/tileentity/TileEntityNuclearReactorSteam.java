package teltezo.mods.advancedreactors.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidDictionary;
import net.minecraftforge.liquids.LiquidStack;

/**
 * Reactor that turns its output into steam for the tanks around it.
 */
public class TileEntityNuclearReactorSteam extends TileEntityNuclearReactor {

	@Override
	public int sendEnergy(int maxToSend) {
		return sendSteam(this, maxToSend);
	}

	/**
	 * Hands the amount out as mB of steam to the neighbouring tanks that are no reactor or chamber,
	 * each filled from its side facing the sender; shared with the steam chambers.
	 * 
	 * @return what the tanks did not take, all of it when no steam is registered
	 */
	static int sendSteam(TileEntity sender, int amount) {
		LiquidStack steam = LiquidDictionary.getLiquid("Steam", amount);
		if (steam == null) {
			// With no steam registered, nothing is placed and the whole amount comes back.
			return amount;
		}
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity target = sender.field_70331_k.func_72796_p(sender.field_70329_l + direction.offsetX, sender.field_70330_m + direction.offsetY, sender.field_70327_n + direction.offsetZ);
			// Reactors and chambers are skipped so steam never goes back into the reactor build.
			// Offering stops once all is placed.
			if (amount > 0 && target instanceof ITankContainer && !(target instanceof TileEntityNuclearReactor) && !(target instanceof TileEntityReactorChamber)) {
				// The same LiquidStack is reused, so its amount is reset to what is left before
				// each fill.
				steam.amount = amount;
				// A tank to the east is filled through its west side. True makes the fill real,
				// not a simulation.
				amount -= ((ITankContainer) target).fill(direction.getOpposite(), steam, true);
			}
		}
		return amount;
	}
}
