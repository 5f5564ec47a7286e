// Part of the host stand-in (stubs/): a tile entity whose fields IC2 syncs to clients.
package ic2.api.network;

import java.util.List;

public interface INetworkDataProvider
{
	List<String> getNetworkedFields();
}
