// Part of the host stand-in (stubs/): the client's sounds.
package net.minecraft.client.audio;

import paulscode.sound.SoundSystem;

public class SoundManager
{
	public final SoundPool field_77379_b = new SoundPool();
	public final SoundSystem field_77381_a = new SoundSystem();
}
