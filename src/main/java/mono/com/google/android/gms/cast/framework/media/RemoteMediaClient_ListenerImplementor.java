/*
 * Forwards every RemoteMediaClient.Listener status callback to a managed runtime peer. Loading the
 * class runs the static block, which registers six native methods under the managed type name.
 * Construction then activates the peer, and each of the six public callbacks takes no arguments
 * and only calls its native twin. The reference list keeps added objects strongly reachable until
 * it is cleared.
 */
package mono.com.google.android.gms.cast.framework.media;

public class RemoteMediaClient_ListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.cast.framework.media.RemoteMediaClient.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Registration uses these entries to bind the native methods, so each name and signature
		// here must stay in step with the declarations below.
		__md_methods = 
			"n_onAdBreakStatusUpdated:()V:GetOnAdBreakStatusUpdatedHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onMetadataUpdated:()V:GetOnMetadataUpdatedHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onPreloadStatusUpdated:()V:GetOnPreloadStatusUpdatedHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onQueueStatusUpdated:()V:GetOnQueueStatusUpdatedHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSendingRemoteMediaRequest:()V:GetOnSendingRemoteMediaRequestHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onStatusUpdated:()V:GetOnStatusUpdatedHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"";
		mono.android.Runtime.register ("Android.Gms.Cast.Framework.Media.RemoteMediaClient+IListenerImplementor, Xamarin.GooglePlayServices.Cast.Framework", RemoteMediaClient_ListenerImplementor.class, __md_methods);
	}


	public RemoteMediaClient_ListenerImplementor ()
	{
		super ();
		// The exact-class check skips activation while a subclass is being built, so only a direct
		// instance calls TypeManager.Activate, passing an empty signature and no arguments.
		if (getClass () == RemoteMediaClient_ListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Android.Gms.Cast.Framework.Media.RemoteMediaClient+IListenerImplementor, Xamarin.GooglePlayServices.Cast.Framework", "", this, new java.lang.Object[] {  });
		}
	}


	public void onAdBreakStatusUpdated ()
	{
		n_onAdBreakStatusUpdated ();
	}

	private native void n_onAdBreakStatusUpdated ();


	public void onMetadataUpdated ()
	{
		n_onMetadataUpdated ();
	}

	private native void n_onMetadataUpdated ();


	public void onPreloadStatusUpdated ()
	{
		n_onPreloadStatusUpdated ();
	}

	private native void n_onPreloadStatusUpdated ();


	public void onQueueStatusUpdated ()
	{
		n_onQueueStatusUpdated ();
	}

	private native void n_onQueueStatusUpdated ();


	public void onSendingRemoteMediaRequest ()
	{
		n_onSendingRemoteMediaRequest ();
	}

	private native void n_onSendingRemoteMediaRequest ();


	public void onStatusUpdated ()
	{
		n_onStatusUpdated ();
	}

	private native void n_onStatusUpdated ();

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use; duplicates are kept, and each add holds one more strong
	 * reference.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
