/*
 * Builds the slot list for the reactor screen in a fixed order: one reactor slot per grid cell,
 * then the player's 27 storage slots, then the 9 hotbar slots, so container indices run grid,
 * storage, hotbar. Whether the player may keep using it is left to the reactor's func_70300_a.
 */
package teltezo.mods.advancedreactors;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

/**
 * The reactor's current grid above the player's inventory, laid out on GuiNuclearReactor's 176x240
 * background.
 */
public class ContainerNuclearReactor extends Container {
	private TileEntityNuclearReactor reactor;

	public ContainerNuclearReactor(InventoryPlayer playerInventory, TileEntityNuclearReactor reactor) {
		this.reactor = reactor;
		for (int row = 0; row < reactor.getReactorInvHeight(); row++) {
			for (int column = 0; column < reactor.getReactorInvWidth(); column++) {
				// The inventory index uses MAX_COLUMNS as the row stride, not the current grid
				// width, so row 1 column 2 is index 2 + MAX_COLUMNS even on a narrower grid. Cells
				// are drawn 18 pixels apart from (8, 18).
				func_75146_a(new SlotReactor(reactor, column + row * TileEntityNuclearReactor.MAX_COLUMNS, 8 + 18 * column, 18 + 18 * row));
			}
		}
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Player indices 9 to 35 are the storage rows; e.g. row 2 column 8 is 8 + 18 + 9 =
				// 35, drawn at x 152, y 194.
				func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + 18 * column, 158 + 18 * row));
			}
		}
		for (int column = 0; column < 9; column++) {
			// Hotbar indices 0 to 8 sit in one row at y 216, below the storage rows.
			func_75146_a(new Slot(playerInventory, column, 8 + 18 * column, 216));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return reactor.func_70300_a(player);
	}
}
