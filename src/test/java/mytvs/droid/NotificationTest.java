/*
 * Checks both delivery paths of NotificationService.post under Robolectric. The WorkManager worker
 * succeeds and posts the title and text of its input, or fails and posts nothing without text. A
 * JobScheduler job posts under its job id and reports no remaining work.
 */
package mytvs.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.PersistableBundle;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.testing.TestWorkerBuilder;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	final Context context = RuntimeEnvironment.getApplication ();
	/**
	 * Robolectric's shadow of this manager records every posted notification, which the tests read
	 * back.
	 */
	final NotificationManager manager = context.getSystemService (NotificationManager.class);

	Result work (Data input)
	{
		// doWork runs the worker directly on the calling thread and returns its result.
		return TestWorkerBuilder.from (context, tordavex.NotificationWorker.class, Executors.newSingleThreadExecutor ())
			.setInputData (input).build ().doWork ();
	}

	@Test
	public void workerPostsTheNotificationOfItsInputData ()
	{
		assertEquals (Result.success (), work (new Data.Builder ().putString ("title", "Live").putString ("text", "The match starts").build ()));
		// Each test starts from a fresh application, so the first posted notification is the only
		// one.
		Notification posted = shadowOf (manager).getAllNotifications ().get (0);
		assertEquals ("Live", posted.extras.getString (Notification.EXTRA_TITLE));
		assertEquals ("The match starts", posted.extras.getString (Notification.EXTRA_TEXT));
	}

	@Test
	public void workerWithoutTextFailsAndPostsNothing ()
	{
		assertEquals (Result.failure (), work (new Data.Builder ().putString ("title", "Live").build ()));
		// Without text, post returns false before touching the manager, so no notification is
		// held.
		assertEquals (0, shadowOf (manager).size ());
	}

	@Test
	public void jobPostsTheNotificationOfItsExtrasUnderItsId ()
	{
		PersistableBundle extras = new PersistableBundle ();
		extras.putString ("title", "Live");
		extras.putString ("text", "The match starts");
		JobParameters job = mock (JobParameters.class);
		// Job id 7 becomes the notification id that getNotification reads back.
		when (job.getJobId ()).thenReturn (7);
		when (job.getExtras ()).thenReturn (extras);

		// onStartJob answers false because the notification is already posted when it returns.
		assertFalse (Robolectric.buildService (tordavex.NotificationService.class).create ().get ().onStartJob (job));
		assertEquals ("The match starts", shadowOf (manager).getNotification (7).extras.getString (Notification.EXTRA_TEXT));
	}
}
