/*
 * Passes media progress updates from the cast framework to a managed runtime peer with the same
 * register-then-activate pattern. The static block binds the single native method, the constructor
 * activates the peer for direct instances, and onProgressUpdated hands both values on unchanged.
 */
package mono.com.google.android.gms.cast.framework.media;

public class RemoteMediaClient_ProgressListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.cast.framework.media.RemoteMediaClient.ProgressListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signature (JJ)V marks two long arguments and a void return, matching progressMs and
		// durationMs on n_onProgressUpdated.
		__md_methods = 
			"n_onProgressUpdated:(JJ)V:GetOnProgressUpdated_JJHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IProgressListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"";
		mono.android.Runtime.register ("Android.Gms.Cast.Framework.Media.RemoteMediaClient+IProgressListenerImplementor, Xamarin.GooglePlayServices.Cast.Framework", RemoteMediaClient_ProgressListenerImplementor.class, __md_methods);
	}


	public RemoteMediaClient_ProgressListenerImplementor ()
	{
		super ();
		if (getClass () == RemoteMediaClient_ProgressListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Android.Gms.Cast.Framework.Media.RemoteMediaClient+IProgressListenerImplementor, Xamarin.GooglePlayServices.Cast.Framework", "", this, new java.lang.Object[] {  });
		}
	}


	public void onProgressUpdated (long progressMs, long durationMs)
	{
		n_onProgressUpdated (progressMs, durationMs);
	}

	private native void n_onProgressUpdated (long progressMs, long durationMs);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing empties the list but keeps it allocated, and calling it before any add does
	 * nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
