/*
 * A WorkManager worker whose doWork body runs in managed code, and its Result is returned
 * unchanged. The constructor gives the context and parameters both to Worker and to managed
 * activation.
 */
package tordavex;

public class NotificationWorker
	extends androidx.work.Worker
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_doWork:()Landroidx/work/ListenableWorker$Result;:GetDoWorkHandler\n" +
			"";
		mono.android.Runtime.register ("MyTVs.Droid.NotificationWorker, MyTVs.Droid", NotificationWorker.class, __md_methods);
	}


	/**
	 * The signature string lists the two managed parameter types joined by a colon. They match the
	 * argument array in the same order.
	 */
	public NotificationWorker (android.content.Context context, androidx.work.WorkerParameters parameters)
	{
		super (context, parameters);
		if (getClass () == NotificationWorker.class)
			mono.android.TypeManager.Activate ("MyTVs.Droid.NotificationWorker, MyTVs.Droid", "Android.Content.Context, Mono.Android:AndroidX.Work.WorkerParameters, Xamarin.AndroidX.Work.Runtime", this, new java.lang.Object[] { context, parameters });
	}


	/**
	 * Worker calls this off the main thread. The returned Result tells WorkManager whether the
	 * work succeeded, failed or should be retried.
	 */
	public androidx.work.ListenableWorker.Result doWork ()
	{
		return n_doWork ();
	}

	private native androidx.work.ListenableWorker.Result n_doWork ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
