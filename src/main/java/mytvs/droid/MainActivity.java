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
import android.widget.VideoView;
import java.util.List;
import mono.android.Runtime;
import tordavex.MainActivity_PIPBroadcastReceiver;

/** The player: plays the stream of the launch intent's data URI, with play/pause in picture-in-picture. */
public class MainActivity {
	static final String ACTION_MEDIA_CONTROL = "media_control";
	static final String EXTRA_CONTROL_TYPE = "control_type";
	static final int CONTROL_PLAY = 1;
	static final int CONTROL_PAUSE = 2;

	final tordavex.MainActivity activity;
	VideoView video;
	Uri stream;
	MainActivity_PIPBroadcastReceiver receiver;

	public MainActivity (tordavex.MainActivity activity)
	{
		this.activity = activity;
	}

	public void onCreate (Bundle savedInstanceState) throws Throwable
	{
		Runtime.base (activity, "onCreate", savedInstanceState);
		video = new VideoView (activity);
		activity.setContentView (video);
		stream = activity.getIntent ().getData ();
		if (stream != null) {
			video.setVideoURI (stream);
			play ();
		}
		receiver = new MainActivity_PIPBroadcastReceiver (activity);
		activity.registerReceiver (receiver, new IntentFilter (ACTION_MEDIA_CONTROL), Context.RECEIVER_NOT_EXPORTED);
	}

	public void onUserLeaveHint ()
	{
		if (video.isPlaying ())
			activity.enterPictureInPictureMode (pictureInPictureParams ());
	}

	public void onDestroy () throws Throwable
	{
		activity.unregisterReceiver (receiver);
		Runtime.base (activity, "onDestroy");
	}

	void play ()
	{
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
		boolean playing = video.isPlaying ();
		int control = playing ? CONTROL_PAUSE : CONTROL_PLAY;
		String title = playing ? "Pause" : "Play";
		Intent intent = new Intent (ACTION_MEDIA_CONTROL).setPackage (activity.getPackageName ()).putExtra (EXTRA_CONTROL_TYPE, control);
		PendingIntent broadcast = PendingIntent.getBroadcast (activity, control, intent, PendingIntent.FLAG_IMMUTABLE);
		Icon icon = Icon.createWithResource (activity, playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
		return new PictureInPictureParams.Builder ().setActions (List.of (new RemoteAction (icon, title, title, broadcast))).build ();
	}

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
}
