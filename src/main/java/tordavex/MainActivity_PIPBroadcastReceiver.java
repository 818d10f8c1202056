/*
 * Hands broadcast deliveries to a managed receiver type. onReceive forwards the context and intent
 * to a native method bound by the registered table. A constructor activates the managed peer, one
 * of them with the owning activity as its argument. refList keeps objects added through
 * monodroidAddReference reachable until cleared.
 */
package tordavex;

public class MainActivity_PIPBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The table has a single entry, so onReceive is the only callback bound to managed code.
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("MyTVs.Droid.MainActivity+PIPBroadcastReceiver, MyTVs.Droid", MainActivity_PIPBroadcastReceiver.class, __md_methods);
	}


	public MainActivity_PIPBroadcastReceiver ()
	{
		super ();
		if (getClass () == MainActivity_PIPBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("MyTVs.Droid.MainActivity+PIPBroadcastReceiver, MyTVs.Droid", "", this, new java.lang.Object[] {  });
	}


	public MainActivity_PIPBroadcastReceiver (tordavex.MainActivity activity)
	{
		super ();
		// The exact-class check means a subclass does not activate this type. The activity is
		// passed as the only argument.
		if (getClass () == MainActivity_PIPBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("MyTVs.Droid.MainActivity+PIPBroadcastReceiver, MyTVs.Droid", "MyTVs.Droid.MainActivity, MyTVs.Droid", this, new java.lang.Object[] { activity });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
