package mytvs.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final Uri STREAM = Uri.parse ("http://localhost/live.m3u8");

	// Taps the picture-in-picture window's one action, as the system UI does.
	static void tapAction (MainActivity player) throws Exception
	{
		player.pictureInPictureParams ().getActions ().get (0).getActionIntent ().send ();
		ShadowLooper.idleMainLooper ();
	}

	@Test
	public void playsTheStreamAndIsControlledFromPictureInPicture () throws Exception
	{
		ActivityController<tordavex.MainActivity> controller = Robolectric.buildActivity (tordavex.MainActivity.class, new Intent (Intent.ACTION_VIEW, STREAM)).setup ();
		MainActivity player = (MainActivity) TypeManager.getPeer (controller.get ());
		assertEquals (STREAM.toString (), shadowOf (player.video).getVideoURIString ());
		assertTrue (player.video.isPlaying ());

		controller.userLeaving ();
		assertTrue (controller.get ().isInPictureInPictureMode ());
		tapAction (player);
		assertFalse (player.video.isPlaying ());
		tapAction (player);
		assertTrue (player.video.isPlaying ());
		controller.pause ().stop ().destroy ();
	}
}
