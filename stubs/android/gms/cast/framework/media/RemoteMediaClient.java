// Stand-in for the Xamarin Cast binding (Xamarin.GooglePlayServices.Cast.Framework): the managed side
// of RemoteMediaClient's listener implementors, each callback raising the handler a subscriber set.
package android.gms.cast.framework.media;

import java.util.function.BiConsumer;
import mono.com.google.android.gms.cast.framework.media.RemoteMediaClient_ListenerImplementor;
import mono.com.google.android.gms.cast.framework.media.RemoteMediaClient_ProgressListenerImplementor;

/**
 * Each callback runs the handler field a subscriber set, or does nothing while that field is null,
 * and the constructors ignore their implementor argument.
 */
public class RemoteMediaClient {
	static void raise (Runnable handler)
	{
		if (handler != null)
			handler.run ();
	}

	public static class IListenerImplementor {
		public Runnable adBreakStatusUpdated, metadataUpdated, preloadStatusUpdated, queueStatusUpdated, sendingRemoteMediaRequest, statusUpdated;

		public IListenerImplementor (RemoteMediaClient_ListenerImplementor implementor)
		{
		}

		public void onAdBreakStatusUpdated () { raise (adBreakStatusUpdated); }
		public void onMetadataUpdated () { raise (metadataUpdated); }
		public void onPreloadStatusUpdated () { raise (preloadStatusUpdated); }
		public void onQueueStatusUpdated () { raise (queueStatusUpdated); }
		public void onSendingRemoteMediaRequest () { raise (sendingRemoteMediaRequest); }
		public void onStatusUpdated () { raise (statusUpdated); }
	}

	public static class IProgressListenerImplementor {
		public BiConsumer<Long, Long> progressUpdated;

		public IProgressListenerImplementor (RemoteMediaClient_ProgressListenerImplementor implementor)
		{
		}

		public void onProgressUpdated (long progressMs, long durationMs)
		{
			if (progressUpdated != null)
				progressUpdated.accept (progressMs, durationMs);
		}
	}
}
