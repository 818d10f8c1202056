/*
 * The Cast framework creates this object as its OptionsProvider. Both interface methods call
 * native methods, which Runtime.register binds while the class initialises to the methods of the
 * managed type named there.
 */
package tordavex;

public class CastOptionsProvider
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.cast.framework.OptionsProvider
{
/** @hide */
	public static final String __md_methods;
	static {
		// One entry per native method below: its name, JVM descriptor and handler, separated by
		// colons, one per line.
		__md_methods = 
			"n_getCastOptions:(Landroid/content/Context;)Lcom/google/android/gms/cast/framework/CastOptions;:GetGetCastOptions_Landroid_content_Context_Handler:Android.Gms.Cast.Framework.IOptionsProviderInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_getAdditionalSessionProviders:(Landroid/content/Context;)Ljava/util/List;:GetGetAdditionalSessionProviders_Landroid_content_Context_Handler:Android.Gms.Cast.Framework.IOptionsProviderInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"";
		mono.android.Runtime.register ("MyTVs.Droid.CastOptionsProvider, MyTVs.Droid", CastOptionsProvider.class, __md_methods);
	}


	public CastOptionsProvider ()
	{
		super ();
		// Activation runs only when the object is exactly this class, so a Java subclass is not
		// activated here.
		if (getClass () == CastOptionsProvider.class)
			mono.android.TypeManager.Activate ("MyTVs.Droid.CastOptionsProvider, MyTVs.Droid", "", this, new java.lang.Object[] {  });
	}


	public com.google.android.gms.cast.framework.CastOptions getCastOptions (android.content.Context context)
	{
		return n_getCastOptions (context);
	}

	private native com.google.android.gms.cast.framework.CastOptions n_getCastOptions (android.content.Context context);


	public java.util.List getAdditionalSessionProviders (android.content.Context context)
	{
		return n_getAdditionalSessionProviders (context);
	}

	private native java.util.List n_getAdditionalSessionProviders (android.content.Context context);

	/**
	 * Objects passed to monodroidAddReference stay reachable as long as this wrapper does, until
	 * monodroidClearReferences empties the list.
	 */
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
