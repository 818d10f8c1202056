/*
 * Bridges Google Cast callbacks into a managed .NET listener type named in the registration
 * string. Each public callback passes its arguments unchanged to a private native method, which
 * the method table in the static initializer binds to a managed handler. One instance can serve
 * four roles: remote media client callback, session manager listener, message receiver and
 * progress listener. A constructor activates the managed peer, optionally with the owning
 * activity. refList keeps added objects reachable from this instance until it is cleared.
 */
package tordavex;

public class MainActivity_CastManagerListener
	extends com.google.android.gms.cast.framework.media.RemoteMediaClient.Callback
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.cast.framework.SessionManagerListener,
		com.google.android.gms.cast.Cast.MessageReceivedCallback,
		com.google.android.gms.cast.framework.media.RemoteMediaClient.ProgressListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives the native method name, its JNI signature and the
		// managed handler getter. Interface entries also name the managed invoker type and
		// assembly that supply the handler. For example, "(JJ)V" for onProgressUpdated means two
		// longs in and void out. The trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onAdBreakStatusUpdated:()V:GetOnAdBreakStatusUpdatedHandler\n" +
			"n_onMediaError:(Lcom/google/android/gms/cast/MediaError;)V:GetOnMediaError_Lcom_google_android_gms_cast_MediaError_Handler\n" +
			"n_onMetadataUpdated:()V:GetOnMetadataUpdatedHandler\n" +
			"n_onPreloadStatusUpdated:()V:GetOnPreloadStatusUpdatedHandler\n" +
			"n_onQueueStatusUpdated:()V:GetOnQueueStatusUpdatedHandler\n" +
			"n_onSendingRemoteMediaRequest:()V:GetOnSendingRemoteMediaRequestHandler\n" +
			"n_onStatusUpdated:()V:GetOnStatusUpdatedHandler\n" +
			"n_onSessionEnded:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionEnded_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionEnding:(Lcom/google/android/gms/cast/framework/Session;)V:GetOnSessionEnding_Lcom_google_android_gms_cast_framework_Session_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionResumeFailed:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionResumeFailed_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionResumed:(Lcom/google/android/gms/cast/framework/Session;Z)V:GetOnSessionResumed_Lcom_google_android_gms_cast_framework_Session_ZHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionResuming:(Lcom/google/android/gms/cast/framework/Session;Ljava/lang/String;)V:GetOnSessionResuming_Lcom_google_android_gms_cast_framework_Session_Ljava_lang_String_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionStartFailed:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionStartFailed_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionStarted:(Lcom/google/android/gms/cast/framework/Session;Ljava/lang/String;)V:GetOnSessionStarted_Lcom_google_android_gms_cast_framework_Session_Ljava_lang_String_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionStarting:(Lcom/google/android/gms/cast/framework/Session;)V:GetOnSessionStarting_Lcom_google_android_gms_cast_framework_Session_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionSuspended:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionSuspended_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onMessageReceived:(Lcom/google/android/gms/cast/CastDevice;Ljava/lang/String;Ljava/lang/String;)V:GetOnMessageReceived_Lcom_google_android_gms_cast_CastDevice_Ljava_lang_String_Ljava_lang_String_Handler:Android.Gms.Cast.CastClass/IMessageReceivedCallbackInvoker, Xamarin.GooglePlayServices.Cast\n" +
			"n_onProgressUpdated:(JJ)V:GetOnProgressUpdated_JJHandler:Android.Gms.Cast.Framework.Media.RemoteMediaClient/IProgressListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"";
		// Runs once at class load, before any constructor, so the native methods are bound before
		// any Cast callback can reach them.
		mono.android.Runtime.register ("MyTVs.Droid.MainActivity+CastManagerListener, MyTVs.Droid", MainActivity_CastManagerListener.class, __md_methods);
	}


	/**
	 * Activates the managed type with an empty constructor signature and an empty argument array.
	 */
	public MainActivity_CastManagerListener ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one. Constructing a subclass
		// therefore does not activate this managed type name for it.
		if (getClass () == MainActivity_CastManagerListener.class)
			mono.android.TypeManager.Activate ("MyTVs.Droid.MainActivity+CastManagerListener, MyTVs.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The activity's managed type name is the constructor signature, and the activity is the
	 * single argument, so the managed peer is built around that activity.
	 */
	public MainActivity_CastManagerListener (tordavex.MainActivity activity)
	{
		super ();
		if (getClass () == MainActivity_CastManagerListener.class)
			mono.android.TypeManager.Activate ("MyTVs.Droid.MainActivity+CastManagerListener, MyTVs.Droid", "MyTVs.Droid.MainActivity, MyTVs.Droid", this, new java.lang.Object[] { activity });
	}


	/**
	 * The media status callbacks override the base class without calling super and go straight to
	 * native code.
	 */
	public void onAdBreakStatusUpdated ()
	{
		n_onAdBreakStatusUpdated ();
	}

	private native void n_onAdBreakStatusUpdated ();


	/**
	 * The MediaError object is handed over as received, with no inspection on the Java side.
	 */
	public void onMediaError (com.google.android.gms.cast.MediaError error)
	{
		n_onMediaError (error);
	}

	private native void n_onMediaError (com.google.android.gms.cast.MediaError error);


	public void onMetadataUpdated ()
	{
		n_onMetadataUpdated ();
	}

	private native void n_onMetadataUpdated ();


	public void onPreloadStatusUpdated ()
	{
		n_onPreloadStatusUpdated ();
	}

	private native void n_onPreloadStatusUpdated ();


	public void onQueueStatusUpdated ()
	{
		n_onQueueStatusUpdated ();
	}

	private native void n_onQueueStatusUpdated ();


	public void onSendingRemoteMediaRequest ()
	{
		n_onSendingRemoteMediaRequest ();
	}

	private native void n_onSendingRemoteMediaRequest ();


	public void onStatusUpdated ()
	{
		n_onStatusUpdated ();
	}

	private native void n_onStatusUpdated ();


	/**
	 * The session listener callbacks pass the error code, reason code, wasSuspended flag and
	 * session id through unchecked. Any handling of them happens in managed code.
	 */
	public void onSessionEnded (com.google.android.gms.cast.framework.Session session, int error)
	{
		n_onSessionEnded (session, error);
	}

	private native void n_onSessionEnded (com.google.android.gms.cast.framework.Session session, int error);


	public void onSessionEnding (com.google.android.gms.cast.framework.Session session)
	{
		n_onSessionEnding (session);
	}

	private native void n_onSessionEnding (com.google.android.gms.cast.framework.Session session);


	public void onSessionResumeFailed (com.google.android.gms.cast.framework.Session session, int error)
	{
		n_onSessionResumeFailed (session, error);
	}

	private native void n_onSessionResumeFailed (com.google.android.gms.cast.framework.Session session, int error);


	public void onSessionResumed (com.google.android.gms.cast.framework.Session session, boolean wasSuspended)
	{
		n_onSessionResumed (session, wasSuspended);
	}

	private native void n_onSessionResumed (com.google.android.gms.cast.framework.Session session, boolean wasSuspended);


	public void onSessionResuming (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId)
	{
		n_onSessionResuming (session, sessionId);
	}

	private native void n_onSessionResuming (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId);


	public void onSessionStartFailed (com.google.android.gms.cast.framework.Session session, int error)
	{
		n_onSessionStartFailed (session, error);
	}

	private native void n_onSessionStartFailed (com.google.android.gms.cast.framework.Session session, int error);


	public void onSessionStarted (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId)
	{
		n_onSessionStarted (session, sessionId);
	}

	private native void n_onSessionStarted (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId);


	public void onSessionStarting (com.google.android.gms.cast.framework.Session session)
	{
		n_onSessionStarting (session);
	}

	private native void n_onSessionStarting (com.google.android.gms.cast.framework.Session session);


	public void onSessionSuspended (com.google.android.gms.cast.framework.Session session, int reason)
	{
		n_onSessionSuspended (session, reason);
	}

	private native void n_onSessionSuspended (com.google.android.gms.cast.framework.Session session, int reason);


	/**
	 * Device, namespace and message text reach managed code unchanged, so parsing of the message
	 * is done there.
	 */
	public void onMessageReceived (com.google.android.gms.cast.CastDevice device, java.lang.String namespace, java.lang.String message)
	{
		n_onMessageReceived (device, namespace, message);
	}

	private native void n_onMessageReceived (com.google.android.gms.cast.CastDevice device, java.lang.String namespace, java.lang.String message);


	/**
	 * Both long values are forwarded without any conversion or range check.
	 */
	public void onProgressUpdated (long progress, long duration)
	{
		n_onProgressUpdated (progress, duration);
	}

	private native void n_onProgressUpdated (long progress, long duration);

	/**
	 * Stays null until the first monodroidAddReference, so a clear on an unused instance does
	 * nothing.
	 */
	private java.util.ArrayList refList;
	/**
	 * ArrayList allows duplicates, so an object added twice is held twice. Each entry stays
	 * strongly reachable from this instance until the list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated. The null check covers instances that never added a
	 * reference.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
