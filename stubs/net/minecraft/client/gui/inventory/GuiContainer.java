// Part of the host stand-in (stubs/): the client screen of a container.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
	protected int field_74194_b = 176;
	protected int field_74195_c = 166;
	public Container field_74193_d;

	public GuiContainer(Container container)
	{
		field_74193_d = container;
	}

	protected void func_74189_g(int mouseX, int mouseY) {}

	protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);
}
