/*
 * Plays the launch intent's URI in a full-screen VideoView and keeps one play/pause action on the
 * picture-in-picture window in step with playback. The wrapper activity forwards onCreate,
 * onUserLeaveHint and onDestroy here. onCreate must run first, since it creates video, receiver
 * and castListener, which the others use. play and pause are the only paths that start or stop the
 * video, and both rebuild the PiP params, so the action always offers the opposite of the current
 * state. The receiver turns taps on that action into play or pause. The Cast listener moves the
 * stream to a Cast device during a session and resumes it locally at the last remote position
 * afterwards.
 */
package mytvs.droid;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import android.widget.VideoView;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import java.io.IOException;
import java.util.List;
import mono.android.Runtime;
import tordavex.MainActivity_CastManagerListener;
import tordavex.MainActivity_PIPBroadcastReceiver;

/** The player: plays the stream of the launch intent's data URI, with play/pause in picture-in-picture. */
public class MainActivity {
	/**
	 * The receiver registered in onCreate hears only this action, and every PiP PendingIntent
	 * carries it.
	 */
	static final String ACTION_MEDIA_CONTROL = "media_control";
	static final String EXTRA_CONTROL_TYPE = "control_type";
	/**
	 * Any other value, including the 0 that getIntExtra gives for a missing extra, makes onReceive
	 * do nothing.
	 */
	static final int CONTROL_PLAY = 1;
	static final int CONTROL_PAUSE = 2;
	/**
	 * Custom messages that the Cast receiver sends on this namespace reach
	 * CastManagerListener.onMessageReceived.
	 */
	static final String CAST_NAMESPACE = "urn:x-cast:tordavex.mytvs";

	final tordavex.MainActivity activity;
	VideoView video;
	/**
	 * Null when the launch intent has no data: nothing is loaded or played, and castStream returns
	 * at once.
	 */
	Uri stream;
	MainActivity_PIPBroadcastReceiver receiver;
	MainActivity_CastManagerListener castListener;
	/**
	 * Stays null when Play services are unavailable, which is why onDestroy checks it.
	 */
	SessionManager sessionManager;

	public MainActivity (tordavex.MainActivity activity)
	{
		this.activity = activity;
	}

	public void onCreate (Bundle savedInstanceState) throws Throwable
	{
		// The wrapper's onCreate only forwards to its native n_onCreate, so the Activity's own
		// onCreate is reached through Runtime.base; Android throws SuperNotCalledException if
		// Activity.onCreate is never reached.
		Runtime.base (activity, "onCreate", savedInstanceState);
		video = new VideoView (activity);
		activity.setContentView (video);
		stream = activity.getIntent ().getData ();
		if (stream != null) {
			video.setVideoURI (stream);
			play ();
		}
		receiver = new MainActivity_PIPBroadcastReceiver (activity);
		// Because the receiver is not exported, it takes only broadcasts from this app; the action
		// PendingIntents are created by this app and name its package.
		activity.registerReceiver (receiver, new IntentFilter (ACTION_MEDIA_CONTROL), Context.RECEIVER_NOT_EXPORTED);
		castListener = new MainActivity_CastManagerListener (activity);
		// Without Play services, CastContext is never touched, so the app only plays locally.
		if (GoogleApiAvailability.getInstance ().isGooglePlayServicesAvailable (activity) == ConnectionResult.SUCCESS) {
			sessionManager = CastContext.getSharedInstance (activity).getSessionManager ();
			sessionManager.addSessionManagerListener (castListener);
		}
	}

	public void onUserLeaveHint ()
	{
		// Leaving while paused or with no stream stays out of PiP; fresh params give the window
		// the action for the current state.
		if (video.isPlaying ())
			activity.enterPictureInPictureMode (pictureInPictureParams ());
	}

	public void onDestroy () throws Throwable
	{
		// Undoes the registrations made in onCreate before the Activity's own onDestroy runs last;
		// a receiver left registered would leak the activity.
		activity.unregisterReceiver (receiver);
		if (sessionManager != null)
			sessionManager.removeSessionManagerListener (castListener);
		Runtime.base (activity, "onDestroy");
	}

	void play ()
	{
		// The params are rebuilt after start, so isPlaying already reports the new state and the
		// action flips to Pause; pause does the same toward Play.
		video.start ();
		activity.setPictureInPictureParams (pictureInPictureParams ());
	}

	void pause ()
	{
		video.pause ();
		activity.setPictureInPictureParams (pictureInPictureParams ());
	}

	// One action: pause while the stream plays, play while it is paused.
	PictureInPictureParams pictureInPictureParams ()
	{
		// Example: while playing, control is 2, the title is Pause and the icon is ic_media_pause;
		// a tap broadcasts control_type 2 and onReceive calls pause.
		boolean playing = video.isPlaying ();
		int control = playing ? CONTROL_PAUSE : CONTROL_PLAY;
		String title = playing ? "Pause" : "Play";
		Intent intent = new Intent (ACTION_MEDIA_CONTROL).setPackage (activity.getPackageName ()).putExtra (EXTRA_CONTROL_TYPE, control);
		// The control value is the request code, so the play and pause PendingIntents stay
		// distinct. Intents that differ only in extras count as equal, and with a shared code
		// getBroadcast would return the first one with its old extra.
		PendingIntent broadcast = PendingIntent.getBroadcast (activity, control, intent, PendingIntent.FLAG_IMMUTABLE);
		Icon icon = Icon.createWithResource (activity, playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
		return new PictureInPictureParams.Builder ().setActions (List.of (new RemoteAction (icon, title, title, broadcast))).build ();
	}

	/**
	 * With an activity, this receiver turns PiP taps into play or pause; built through the
	 * one-argument constructor it has no activity and ignores every broadcast.
	 */
	public static class PIPBroadcastReceiver {
		final MainActivity activity;

		public PIPBroadcastReceiver (MainActivity_PIPBroadcastReceiver receiver)
		{
			this (receiver, null);
		}

		public PIPBroadcastReceiver (MainActivity_PIPBroadcastReceiver receiver, MainActivity activity)
		{
			this.activity = activity;
		}

		public void onReceive (Context context, Intent intent)
		{
			if (activity == null)
				return;
			int control = intent.getIntExtra (EXTRA_CONTROL_TYPE, 0);
			if (control == CONTROL_PLAY)
				activity.play ();
			else if (control == CONTROL_PAUSE)
				activity.pause ();
		}
	}

	// Hands the stream to the Cast device while a session runs, and takes it back when it ends.
	public static class CastManagerListener {
		/**
		 * The wrapper object that castStream registers with the client and session as callback,
		 * progress listener and message receiver.
		 */
		final MainActivity_CastManagerListener listener;
		final MainActivity activity;
		/**
		 * Last remote position in milliseconds; it starts at 0, so a session that ends before any
		 * update resumes from the beginning.
		 */
		long remotePosition;

		public CastManagerListener (MainActivity_CastManagerListener listener, MainActivity activity)
		{
			this.listener = listener;
			this.activity = activity;
		}

		void castStream (Session session) throws IOException
		{
			// A session of another kind, or no stream to hand over, leaves local playback running.
			if (activity.stream == null || !(session instanceof CastSession))
				return;
			CastSession castSession = (CastSession) session;
			RemoteMediaClient client = castSession.getRemoteMediaClient ();
			// The listeners are attached before load, so progress and a media error from this load
			// reach them; progress arrives about every 1000 ms.
			client.registerCallback (listener);
			client.addProgressListener (listener, 1000);
			castSession.setMessageReceivedCallbacks (CAST_NAMESPACE, listener);
			MediaInfo media = new MediaInfo.Builder (activity.stream.toString ()).build ();
			// Remote playback starts where the local video is; both values count milliseconds, so
			// 15000 starts the TV 15 s in.
			client.load (new MediaLoadRequestData.Builder ().setMediaInfo (media).setCurrentTime (activity.video.getCurrentPosition ()).build ());
			// The local video pauses only after the load is requested, and pause also swaps the
			// PiP action to Play.
			activity.pause ();
		}

		void playLocally ()
		{
			// Example: after onProgressUpdated(42000, 60000), an ended session seeks to 42000 ms
			// and plays locally.
			activity.video.seekTo ((int) remotePosition);
			activity.play ();
		}

		public void onSessionStarted (Session session, String sessionId) throws IOException { castStream (session); }
		public void onSessionResumed (Session session, boolean wasSuspended) throws IOException { castStream (session); }
		/**
		 * An ended or suspended session and a media error all bring playback back to the local
		 * VideoView at remotePosition.
		 */
		public void onSessionEnded (Session session, int error) { playLocally (); }
		public void onSessionSuspended (Session session, int reason) { playLocally (); }
		public void onMediaError (MediaError error) { playLocally (); }
		public void onProgressUpdated (long progress, long duration) { remotePosition = progress; }

		public void onMessageReceived (CastDevice device, String namespace, String message)
		{
			// A null message shows nothing; any text shows as a long toast on the wrapper
			// activity.
			if (message != null)
				Toast.makeText (activity.activity, message, Toast.LENGTH_LONG).show ();
		}

		/**
		 * The remaining session and client callbacks take no action.
		 */
		public void onSessionStarting (Session session) {}
		public void onSessionEnding (Session session) {}
		public void onSessionResuming (Session session, String sessionId) {}
		public void onSessionStartFailed (Session session, int error) {}
		public void onSessionResumeFailed (Session session, int error) {}
		public void onStatusUpdated () {}
		public void onMetadataUpdated () {}
		public void onQueueStatusUpdated () {}
		public void onPreloadStatusUpdated () {}
		public void onAdBreakStatusUpdated () {}
		public void onSendingRemoteMediaRequest () {}
	}
}
