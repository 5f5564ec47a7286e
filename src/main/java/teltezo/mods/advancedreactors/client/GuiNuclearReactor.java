/*
 * Client screen for the nuclear reactor, wrapping a ContainerNuclearReactor built from the player
 * inventory and the reactor tile entity. It draws the centred title and inventory label in the
 * foreground, and under them the ReactorBg background with an 18 by 18 frame behind each reactor
 * slot, placed from the container's own slot list.
 */
package teltezo.mods.advancedreactors.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import teltezo.mods.advancedreactors.ContainerNuclearReactor;
import teltezo.mods.advancedreactors.SlotReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

@SideOnly(Side.CLIENT)
public class GuiNuclearReactor extends GuiContainer{
	
	public GuiNuclearReactor(InventoryPlayer playerInventory, TileEntityNuclearReactor tileEntity) 
	{
		super(new ContainerNuclearReactor(playerInventory, tileEntity));
		// With a height of 240, the inventory label drawn at height minus 96 plus 2 lands at y
		// 146.
		this.field_74195_c = 240;
	}
	
	/**
	 * Draw the foreground layer for the GuiContainer
	 */
	protected void func_74189_g(int mouseX, int mouseY)
	{
		String name = StatCollector.func_74838_a("blockReactor.name");
		// Centres the title: x is half of what is left after the string width is taken from the
		// screen width.
		this.field_73886_k.func_78276_b(name, (this.field_74194_b - this.field_73886_k.func_78256_a(name)) / 2, 6, 4210752);
		this.field_73886_k.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_74195_c - 96 + 2, 4210752);
	}
	
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1f, 1f, 1f, 1f);
		this.field_73882_e.field_71446_o.func_98187_b("/mods/advancedreactors/textures/gui/ReactorBg.png");
		int left = (this.field_73880_f - this.field_74194_b) / 2;
		int top = (this.field_73881_g - this.field_74195_c) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_74194_b, this.field_74195_c);
		
		int slotX;
		int slotY;

		// Draw a slot background behind every reactor slot
		for (Iterator i = field_74193_d.field_75151_b.iterator(); i.hasNext(); )
		{
			 Object o = i.next();
			 
			 // The exact class comparison means player slots and any subclass of SlotReactor get
			 // no frame.
			 if (o.getClass() != SlotReactor.class) 
			 {
				 continue;
			 }
			 
			 SlotReactor slot = (SlotReactor) o;
			 // The minus 1 puts the 18-pixel frame one pixel up and left of the slot's 16-pixel
			 // item area.
			 slotX = left + slot.field_75223_e - 1;
			 slotY = top + slot.field_75221_f - 1;
			 
			 this.func_73729_b(slotX, slotY, 177, 0, 18, 18);
			 
		}
	}
	
}
