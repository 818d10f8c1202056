/*
 * Posts a notification whose title and text come from a scheduled job's extras, using the job's id
 * as the notification id, so a later job with the same id replaces it. post is shared with
 * NotificationWorker.
 */
package mytvs.droid;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.PersistableBundle;

/** A scheduled job that posts the notification held in its extras ("title", "text"). */
public class NotificationService {
	static final String CHANNEL = "notifications";

	final tordavex.NotificationService service;

	public NotificationService (tordavex.NotificationService service)
	{
		this.service = service;
	}

	public boolean onStartJob (JobParameters parameters)
	{
		PersistableBundle extras = parameters.getExtras ();
		post (service, parameters.getJobId (), extras.getString ("title"), extras.getString ("text"));
		// The posting is already done here, so false tells JobScheduler that no work continues and
		// the job is finished.
		return false;
	}

	public boolean onStopJob (JobParameters parameters)
	{
		return false;
	}

	// Posts nothing and answers false when there is no text.
	static boolean post (Context context, int id, String title, String text)
	{
		// Missing text posts nothing; a null title still posts.
		if (text == null)
			return false;
		NotificationManager manager = context.getSystemService (NotificationManager.class);
		// Creating a channel that already exists makes no new channel, so calling this on every
		// post is harmless.
		manager.createNotificationChannel (new NotificationChannel (CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
		manager.notify (id, new Notification.Builder (context, CHANNEL)
			.setSmallIcon (android.R.drawable.stat_notify_sync).setContentTitle (title).setContentText (text).build ());
		return true;
	}
}
