/*
 * Drives the real wrapper activity under Robolectric and inspects its managed MainActivity peer.
 * Launching with a stream plays it, and leaving enters picture-in-picture, whose single action
 * toggles playback. Launching without data plays nothing and stays out of PiP, and a receiver with
 * no activity ignores broadcasts. Cast session callbacks hand the stream over and take it back at
 * the last remote position.
 */
package mytvs.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final Uri STREAM = Uri.parse ("http://localhost/live.m3u8");

	static ActivityController<tordavex.MainActivity> start ()
	{
		// setup runs create, start and resume, so onCreate has already set the stream playing.
		return Robolectric.buildActivity (tordavex.MainActivity.class, new Intent (Intent.ACTION_VIEW, STREAM)).setup ();
	}

	// Taps the picture-in-picture window's one action, as the system UI does.
	static void tapAction (MainActivity player) throws Exception
	{
		// Rebuilds the params to reach the current action and sends its PendingIntent; idling the
		// main looper delivers the broadcast before the caller checks playback.
		player.pictureInPictureParams ().getActions ().get (0).getActionIntent ().send ();
		ShadowLooper.idleMainLooper ();
	}

	@Test
	public void playsTheStreamAndIsControlledFromPictureInPicture () throws Exception
	{
		ActivityController<tordavex.MainActivity> controller = start ();
		// The peer made during activation holds video, castListener and the rest of the state
		// under test.
		MainActivity player = (MainActivity) TypeManager.getPeer (controller.get ());
		assertEquals (STREAM.toString (), shadowOf (player.video).getVideoURIString ());
		assertTrue (player.video.isPlaying ());

		// userLeaving calls onUserLeaveHint, which enters PiP because the stream is playing.
		controller.userLeaving ();
		assertTrue (controller.get ().isInPictureInPictureMode ());
		// The first tap sends Pause; the second sends Play, because pause rebuilt the params.
		tapAction (player);
		assertFalse (player.video.isPlaying ());
		tapAction (player);
		assertTrue (player.video.isPlaying ());
		controller.pause ().stop ().destroy ();
	}

	@Test
	public void withoutAStreamOrAnActivityThereIsNothingToControl ()
	{
		// No intent data means no stream, so nothing plays and userLeaving does not enter PiP.
		ActivityController<tordavex.MainActivity> controller = Robolectric.buildActivity (tordavex.MainActivity.class).setup ().userLeaving ();
		assertFalse (((MainActivity) TypeManager.getPeer (controller.get ())).video.isPlaying ());
		assertFalse (controller.get ().isInPictureInPictureMode ());
		// The system builds a receiver through its no-argument constructor.
		new tordavex.MainActivity_PIPBroadcastReceiver ().onReceive (controller.get (), new Intent ("media_control").putExtra ("control_type", 1));
	}

	// The Cast framework's callbacks, delivered to the listener as it would deliver them.
	@Test
	public void castsTheStreamAndTakesItBackWhenTheSessionEnds () throws Exception
	{
		MainActivity player = (MainActivity) TypeManager.getPeer (start ().get ());
		tordavex.MainActivity_CastManagerListener listener = player.castListener;
		// The session and client are Mockito mocks, so the listener's calls on them can be
		// verified.
		CastSession session = mock (CastSession.class);
		RemoteMediaClient client = mock (RemoteMediaClient.class);
		when (session.getRemoteMediaClient ()).thenReturn (client);

		listener.onSessionStarted (session, "session");
		ArgumentCaptor<MediaLoadRequestData> load = ArgumentCaptor.forClass (MediaLoadRequestData.class);
		verify (client).load (load.capture ());
		// The load request carries the stream URI as its content id.
		assertEquals (STREAM.toString (), load.getValue ().getMediaInfo ().getContentId ());
		verify (client).registerCallback (listener);
		verify (client).addProgressListener (listener, 1000);
		verify (session).setMessageReceivedCallbacks ("urn:x-cast:tordavex.mytvs", listener);
		assertFalse (player.video.isPlaying ());

		// A progress of 42000 ms followed by an ended session seeks the local video to 42000 and
		// plays again.
		listener.onProgressUpdated (42000, 60000);
		listener.onSessionEnded (session, 0);
		assertTrue (player.video.isPlaying ());
		assertEquals (42000, player.video.getCurrentPosition ());

		// A null message is dropped; a text becomes the latest toast.
		listener.onMessageReceived (null, "urn:x-cast:tordavex.mytvs", null);
		assertEquals (0, ShadowToast.shownToastCount ());
		listener.onMessageReceived (null, "urn:x-cast:tordavex.mytvs", "Now on the TV");
		assertEquals ("Now on the TV", ShadowToast.getTextOfLatestToast ());
		assertNull (new tordavex.CastOptionsProvider ().getAdditionalSessionProviders (player.activity));
	}
}
