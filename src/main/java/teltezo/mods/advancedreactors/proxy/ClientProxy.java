/*
 * Client-side proxy that subscribes itself to the Forge event bus. When sounds load, it adds each
 * listed .ogg file to the sound pool from the mod's classpath resources. It passes play, stop and
 * is-playing queries on to SoundHelper, and adds the dotted sound path to the front of play names.
 * For GUI ID 0 it builds the reactor screen when the clicked tile entity is a nuclear reactor, and
 * its renderer registration does nothing.
 */
package teltezo.mods.advancedreactors.proxy;

import java.util.logging.Level;

import net.minecraft.client.audio.SoundPoolEntry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.SoundHelper;
import teltezo.mods.advancedreactors.client.GuiNuclearReactor;
import teltezo.mods.advancedreactors.tileentity.TileEntityNuclearReactor;

public class ClientProxy extends CommonProxy{
	public static final String SOUND_PATH = "mods/advancedreactors/sound/";
    /**
     * The dotted form is mods.advancedreactors.sound., so playSound with "Reactor" passes
     * mods.advancedreactors.sound.Reactor to SoundHelper.
     */
    public static final String SOUND_PREFIX = SOUND_PATH.replace("/", ".");
	// Client stuff
	@Override
	public void registerRenderers() 
	{	
	}
	
	@Override
	public void registerSoundHandler()
	{
		// Without this registration, importSound never receives SoundLoadEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public boolean isPlaying(String soundId)
	{
		return SoundHelper.isPlaying(soundId);
	}
	
	@Override
	public void stopSound(String soundId)
	{
		SoundHelper.stopSound(soundId);
	}
	
	@Override
	public String playSound(float x, float y, float z, String name, float volume, boolean isLoop)
	{
		return SoundHelper.playSound(x, y, z, SOUND_PREFIX + name, volume, isLoop);
	}

	//import sound files
	@ForgeSubscribe
    public void importSound(SoundLoadEvent event)
    {
        String[] soundFiles = new String[]{
        		"Reactor.ogg",
        };
        
        for (String file : soundFiles)
        {
            try
            {
            	SoundPoolEntry entry = event.manager.field_77379_b.addSound(SOUND_PATH+ file, this.getClass().getResource("/" + SOUND_PATH + file));
            	// A null entry or a null URL in field_77384_b is logged as a failure; exceptions
            	// are caught per file, so one bad file does not stop the rest from loading.
            	if (entry == null || entry.field_77384_b == null)
            	{
            		AdvancedReactors.logger.log(Level.WARNING, "Failed to load sound file: " + file + ", url: " + (entry == null ? null : entry.field_77384_b));
            	}
            	else 
            	{
            		AdvancedReactors.logger.log(Level.INFO, "Successfully loaded sound file: " + file);
            	}
            }
            catch (Exception ex)
            {
            	AdvancedReactors.logger.log(Level.WARNING, "Failed loading sound file: " + file);
            }
        }
    }
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
	{
		 TileEntity te = world.func_72796_p(x, y, z);
         if (te == null)
         {
                 return null;
         }

         switch (ID)
         {
                 case 0:
                         // A tile entity that is not a reactor falls through to default and
                         // returns null.
                         if (te instanceof TileEntityNuclearReactor)
                         {
                                 return new GuiNuclearReactor(player.field_71071_by, (TileEntityNuclearReactor) te);
                         }
                 default:
                         break;
         }
         return null;
	}

}
