/*
 * Bridges the cast framework's overlay-dismissed callback to a managed runtime peer. The static
 * block registers the class and its one native method, the constructor activates the matching
 * managed object, and onOverlayDismissed forwards straight to native code. Objects passed to
 * monodroidAddReference stay strongly reachable from this instance until monodroidClearReferences
 * runs.
 */
package mono.com.google.android.gms.cast.framework;

public class IntroductoryOverlay_OnOverlayDismissedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry names a native method, its JNI signature (here no arguments and
		// a void return), the handler getter and the invoker type; the trailing empty string ends
		// the table.
		__md_methods = 
			"n_onOverlayDismissed:()V:GetOnOverlayDismissedHandler:Android.Gms.Cast.Framework.IIntroductoryOverlayOnOverlayDismissedListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"";
		mono.android.Runtime.register ("Android.Gms.Cast.Framework.IIntroductoryOverlayOnOverlayDismissedListenerImplementor, Xamarin.GooglePlayServices.Cast.Framework", IntroductoryOverlay_OnOverlayDismissedListenerImplementor.class, __md_methods);
	}


	public IntroductoryOverlay_OnOverlayDismissedListenerImplementor ()
	{
		super ();
		if (getClass () == IntroductoryOverlay_OnOverlayDismissedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Android.Gms.Cast.Framework.IIntroductoryOverlayOnOverlayDismissedListenerImplementor, Xamarin.GooglePlayServices.Cast.Framework", "", this, new java.lang.Object[] {  });
		}
	}


	public void onOverlayDismissed ()
	{
		n_onOverlayDismissed ();
	}

	private native void n_onOverlayDismissed ();

	private java.util.ArrayList refList;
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
