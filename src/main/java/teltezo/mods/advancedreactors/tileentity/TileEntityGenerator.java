/*
 * Abstract base for generator tile entities that keeps an active flag synced through the IC2
 * network, with networkedFields naming only "active". setActive sends a field update and marks the
 * block only when the value changes, while setActiveWithoutNotify changes it silently.
 * Invalidation and chunk unload each call onUnloaded, but only while loaded is true.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.network.INetworkDataProvider;
import ic2.api.network.INetworkUpdateListener;
import ic2.api.network.NetworkHelper;

import java.util.List;
import java.util.Vector;

import net.minecraft.tileentity.TileEntity;

/*
 * Provides basic implementation for EU sending and network syncing.
 */
public abstract class TileEntityGenerator extends TileEntity implements INetworkDataProvider,
INetworkUpdateListener {
	protected boolean loaded = false;
	protected boolean active;
	protected List networkedFields = null;

	public TileEntityGenerator()
	{
		// The field is still null when the constructor runs, so each instance starts with its own
		// list holding "active".
		if(networkedFields == null)
		{
			networkedFields = new Vector();
			networkedFields.add("active");
		}
	}
	
	 public void onUnloaded()
	    {
	        loaded = false;
	    }

	    @Override
	    public void func_70313_j()
	    {
	        super.func_70313_j();
	        if(loaded)
	        {
	            onUnloaded();
	        }
	    }

	    @Override
	    public void onChunkUnload()
	    {
	        super.onChunkUnload();
	        if(loaded)
	        {
	            onUnloaded();
	        }
	    }
	
	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean newActive)
	{
		if(active != newActive)
		{
			active = newActive;
			NetworkHelper.updateTileEntityField(this, "active");
			// Marks the block at this position for an update after the field sync.
			field_70331_k.func_72902_n(field_70329_l, field_70330_m, field_70327_n);
		}
	}
	
	public void setActiveWithoutNotify(boolean newActive)
	{
		active = newActive;
	}
	
	public abstract int sendEnergy(int maxToSend);
	
	//Networking stuff for Multiplayer
	@Override
	public List getNetworkedFields() {
		return networkedFields;
	}
	
	@Override
	public void onNetworkUpdate(String field) {
		//Nothing happens on network updates.
	}

}
