package teltezo.mods.advancedreactors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.audio.SoundPoolEntry;

import paulscode.sound.SoundSystem;

/**
 * Plays sounds of Minecraft's sound pool as sources of their own, so they can be looped and stopped.
 */
@SideOnly(Side.CLIENT)
public class SoundHelper {
	/**
	 * Increments on every new source and is never reset, so ids stay unique for the session.
	 */
	private static int nextId = 0;

	/**
	 * @return the id of the new source, "" when the pool has no such sound
	 */
	public static String playSound(float x, float y, float z, String name, float volume, boolean isLoop) {
		SoundManager manager = Minecraft.func_71410_x().field_71416_A;
		SoundPoolEntry entry = manager.field_77379_b.func_77458_a(name);
		if (entry == null) {
			// Callers read "" as no sound started.
			return "";
		}
		String id = "advancedreactors_" + nextId++;
		// 2 is linear attenuation, fading out over 16 blocks
		manager.field_77381_a.newSource(false, id, entry.field_77384_b, entry.field_77385_a, isLoop, x, y, z, 2, 16.0F);
		// The volume is set before play so the sound never starts at the default level.
		manager.field_77381_a.setVolume(id, volume);
		manager.field_77381_a.play(id);
		return id;
	}

	public static boolean isPlaying(String soundId) {
		return soundSystem().playing(soundId);
	}

	public static void stopSound(String soundId) {
		soundSystem().stop(soundId);
	}

	/**
	 * The same sound system playSound created its sources in.
	 */
	private static SoundSystem soundSystem() {
		return Minecraft.func_71410_x().field_71416_A.field_77381_a;
	}
}
