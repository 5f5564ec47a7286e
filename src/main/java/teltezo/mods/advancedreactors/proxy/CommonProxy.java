/*
 * Server-side proxy and GUI handler: the renderer, sound handler and sound hooks do nothing,
 * isPlaying reports false and playSound reports that no sound started. getServerGuiElement builds
 * the reactor container for GUI id 0, and getClientGuiElement returns null here.
 */
package teltezo.mods.advancedreactors.proxy;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import teltezo.mods.advancedreactors.ContainerNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

/**
 * Server side: renderers and sounds are the client's, so those do nothing here.
 */
public class CommonProxy implements IGuiHandler {
	public void registerRenderers() {
	}

	public void registerSoundHandler() {
	}

	public boolean isPlaying(String soundId) {
		return false;
	}

	public void stopSound(String soundId) {
	}

	/**
	 * @return the id of the sound started, "" when none was
	 */
	public String playSound(float x, float y, float z, String name, float volume, boolean isLoop) {
		return "";
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_72796_p(x, y, z);
		// Any other id, or a position without a reactor tile entity, yields null, so no container
		// is built.
		if (ID == 0 && te instanceof TileEntityNuclearReactor) {
			return new ContainerNuclearReactor(player.field_71071_by, (TileEntityNuclearReactor) te);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}
}
