/*
 * A plain block that the mod lists in its own creative tab. The constructor fixes its settings,
 * and on the client it registers one texture, "highTempMachineBlock", under the
 * "advancedreactors:" prefix.
 */
package teltezo.mods.advancedreactors.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;

import teltezo.mods.advancedreactors.AdvancedReactors;

public class BlockHighTempMachine extends Block {
	public BlockHighTempMachine(int id) {
		super(id, Material.field_76243_f);
		this.func_71848_c(3.0F);
		this.func_71894_b(5.0F);
		this.func_71884_a(Block.field_71977_i);
		this.func_71849_a(AdvancedReactors.tabAR);
	}

	@SideOnly(Side.CLIENT)
	public void func_94332_a(IconRegister iconRegister) {
		// The registered texture goes into the inherited field_94336_cN, not into a field of this
		// class.
		field_94336_cN = iconRegister.func_94245_a("advancedreactors:" + "highTempMachineBlock");
	}

}
