/*
 * A JobScheduler service whose start and stop decisions are made in managed code. Both callbacks
 * return the native boolean unchanged. It has only a no-argument constructor, which is the form
 * the system uses to create services.
 */
package tordavex;

public class NotificationService
	extends android.app.job.JobService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onStartJob:(Landroid/app/job/JobParameters;)Z:GetOnStartJob_Landroid_app_job_JobParameters_Handler\n" +
			"n_onStopJob:(Landroid/app/job/JobParameters;)Z:GetOnStopJob_Landroid_app_job_JobParameters_Handler\n" +
			"";
		mono.android.Runtime.register ("MyTVs.Droid.NotificationService, MyTVs.Droid", NotificationService.class, __md_methods);
	}


	public NotificationService ()
	{
		super ();
		if (getClass () == NotificationService.class)
			mono.android.TypeManager.Activate ("MyTVs.Droid.NotificationService, MyTVs.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * JobService reads this result. True means work goes on after returning and ends later through
	 * jobFinished, while false means the job is already done.
	 */
	public boolean onStartJob (android.app.job.JobParameters parameters)
	{
		return n_onStartJob (parameters);
	}

	private native boolean n_onStartJob (android.app.job.JobParameters parameters);


	/**
	 * A true result asks the scheduler to reschedule the interrupted job, and false drops it.
	 */
	public boolean onStopJob (android.app.job.JobParameters parameters)
	{
		return n_onStopJob (parameters);
	}

	private native boolean n_onStopJob (android.app.job.JobParameters parameters);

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
