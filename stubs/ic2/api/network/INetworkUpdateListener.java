// Part of the host stand-in (stubs/): told when a synced field arrives.
package ic2.api.network;

public interface INetworkUpdateListener
{
	void onNetworkUpdate(String field);
}
