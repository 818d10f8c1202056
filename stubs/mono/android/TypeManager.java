// Stand-in for the Xamarin.Android runtime: activation builds the managed peer of a JCW, found by
// the name rule of shared/DESIGN.md ("Ns.Sub.Type+Nested, Assembly" is ns.sub.Type$Nested).
package mono.android;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Activate maps managed type names to Java classes and builds the peer through a constructor that
 * takes the instance first, then each argument's peer or the argument itself; getPeer finds that
 * peer, held weakly per instance.
 */
public final class TypeManager {
	private static final Map<Object, WeakReference<Object>> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	static Class<?> javaClass (String managedType, ClassLoader loader) throws ClassNotFoundException
	{
		String type = managedType.split (",") [0].trim ().replace ('+', '$');
		int dot = type.lastIndexOf ('.');
		return Class.forName (type.substring (0, dot).toLowerCase () + type.substring (dot), false, loader);
	}

	public static void Activate (String typeName, String sig, Object instance, Object[] args)
	{
		String[] types = sig.isEmpty () ? new String [0] : sig.split (":");
		if (types.length != args.length)
			throw new IllegalArgumentException (typeName + ": " + types.length + " types for " + args.length + " arguments");
		try {
			ClassLoader loader = instance.getClass ().getClassLoader ();
			Class<?>[] params = new Class<?> [args.length + 1];
			Object[] values = new Object [args.length + 1];
			params [0] = instance.getClass ();
			values [0] = instance;
			for (int i = 0; i < args.length; i++) {
				params [i + 1] = javaClass (types [i], loader);
				Object peer = getPeer (args [i]);
				values [i + 1] = peer != null ? peer : args [i];
			}
			Object peer = javaClass (typeName, loader).getConstructor (params).newInstance (values);
			((IGCUserPeer) instance).monodroidAddReference (peer);
			peers.put (instance, new WeakReference<> (peer));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("cannot activate " + typeName, e);
		}
	}

	public static Object getPeer (Object instance)
	{
		WeakReference<Object> peer = instance == null ? null : peers.get (instance);
		return peer == null ? null : peer.get ();
	}
}
