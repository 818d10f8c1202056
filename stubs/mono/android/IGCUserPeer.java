// Stand-in for the Xamarin.Android runtime: the interface every JCW implements to keep its managed
// peer reachable.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
