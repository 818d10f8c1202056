/*
 * Checks the Cast listener implementors from the Java side. An activated implementor calls the
 * handler set on its managed peer for each callback, in the order the callbacks come. A Java
 * subclass of one is never activated, so it has no peer and its callback throws
 * IllegalStateException.
 */
package mytvs.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.gms.cast.framework.IIntroductoryOverlayOnOverlayDismissedListenerImplementor;
import android.gms.cast.framework.media.RemoteMediaClient;
import java.util.ArrayList;
import java.util.List;
import mono.android.TypeManager;
import mono.com.google.android.gms.cast.framework.IntroductoryOverlay_OnOverlayDismissedListenerImplementor;
import mono.com.google.android.gms.cast.framework.media.RemoteMediaClient_ListenerImplementor;
import mono.com.google.android.gms.cast.framework.media.RemoteMediaClient_ProgressListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastBindingTest {
	@Test
	public void implementorsRaiseTheHandlersOfTheirSubscribers ()
	{
		List<String> seen = new ArrayList<> ();
		// Handlers are set on the peer that TypeManager.getPeer returns, not on the Java object
		// whose callbacks are called.
		RemoteMediaClient_ListenerImplementor listener = new RemoteMediaClient_ListenerImplementor ();
		((RemoteMediaClient.IListenerImplementor) TypeManager.getPeer (listener)).statusUpdated = () -> seen.add ("status");
		RemoteMediaClient_ProgressListenerImplementor progress = new RemoteMediaClient_ProgressListenerImplementor ();
		((RemoteMediaClient.IProgressListenerImplementor) TypeManager.getPeer (progress)).progressUpdated = (at, of) -> seen.add (at + "/" + of);
		IntroductoryOverlay_OnOverlayDismissedListenerImplementor overlay = new IntroductoryOverlay_OnOverlayDismissedListenerImplementor ();
		((IIntroductoryOverlayOnOverlayDismissedListenerImplementor) TypeManager.getPeer (overlay)).overlayDismissed = () -> seen.add ("dismissed");

		listener.onStatusUpdated ();
		progress.onProgressUpdated (5000, 60000);
		overlay.onOverlayDismissed ();
		// Progress reaches its handler as two longs, so 5000 and 60000 give "5000/60000".
		assertEquals (List.of ("status", "5000/60000", "dismissed"), seen);
	}

	@Test
	public void aJavaSubclassSkipsActivationSoItsCallbackHasNoPeer ()
	{
		// The test relies on the anonymous subclass skipping activation; with no peer, its
		// callback has nowhere to go.
		RemoteMediaClient_ListenerImplementor subclass = new RemoteMediaClient_ListenerImplementor () {};
		assertNull (TypeManager.getPeer (subclass));
		assertThrows (IllegalStateException.class, subclass::onStatusUpdated);
	}
}
