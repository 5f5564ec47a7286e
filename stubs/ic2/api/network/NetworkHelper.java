// Part of the host stand-in (stubs/): IC2's field sync; with one world here, the update reaches the tile entity as its client copy would get it.
package ic2.api.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

public final class NetworkHelper
{
	/** each update sent, as "field@x,y,z" */
	public static final List<String> updates = new ArrayList<String>();

	public static void updateTileEntityField(TileEntity te, String field)
	{
		updates.add(field + "@" + te.field_70329_l + "," + te.field_70330_m + "," + te.field_70327_n);
		if (te instanceof INetworkUpdateListener)
		{
			((INetworkUpdateListener) te).onNetworkUpdate(field);
		}
	}
}
