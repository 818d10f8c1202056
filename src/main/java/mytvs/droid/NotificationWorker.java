/*
 * Posts the notification described by its WorkManager input through NotificationService.post, and
 * succeeds only when a text was given.
 */
package mytvs.droid;

import android.content.Context;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

/** WorkManager work that posts the notification held in its input data ("title", "text"). */
public class NotificationWorker {
	final tordavex.NotificationWorker worker;
	final Context context;

	public NotificationWorker (tordavex.NotificationWorker worker, Context context, WorkerParameters parameters)
	{
		this.worker = worker;
		this.context = context;
	}

	public Result doWork ()
	{
		Data input = worker.getInputData ();
		// The hash of the work's UUID serves as the notification id, one per work request.
		if (NotificationService.post (context, worker.getId ().hashCode (), input.getString ("title"), input.getString ("text")))
			return Result.success ();
		return Result.failure ();
	}
}
