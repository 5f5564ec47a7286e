package teltezo.mods.advancedreactors.bcIntegration;

import cpw.mods.fml.common.event.FMLInterModComms;

import teltezo.mods.advancedreactors.AdvancedReactors;

/**
 * BuildCraft integration, only started once BuildCraft Transport is loaded.
 */
public class BCSubmodule {

	/**
	 * Offers the high temperature machine block, the mod's plain full block, as a facade.
	 */
	public static void init() {
		// The message value is "blockId@meta"; meta 0 is the plain block. Nothing answers it.
		FMLInterModComms.sendMessage("BuildCraft|Transport", "add-facade", AdvancedReactors.blockHighTempMachine.field_71990_ca + "@0");
	}
}
