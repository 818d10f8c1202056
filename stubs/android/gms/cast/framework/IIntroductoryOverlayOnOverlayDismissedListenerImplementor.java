// Stand-in for the Xamarin Cast binding (Xamarin.GooglePlayServices.Cast.Framework): the managed side
// of IntroductoryOverlay's OnOverlayDismissedListener implementor, raising the handler a subscriber set.
package android.gms.cast.framework;

import mono.com.google.android.gms.cast.framework.IntroductoryOverlay_OnOverlayDismissedListenerImplementor;

public class IIntroductoryOverlayOnOverlayDismissedListenerImplementor {
	public Runnable overlayDismissed;

	public IIntroductoryOverlayOnOverlayDismissedListenerImplementor (IntroductoryOverlay_OnOverlayDismissedListenerImplementor implementor)
	{
	}

	public void onOverlayDismissed ()
	{
		if (overlayDismissed != null)
			overlayDismissed.run ();
	}
}
