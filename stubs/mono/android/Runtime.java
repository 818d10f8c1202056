// Stand-in for the Xamarin.Android runtime: binds each JCW's native n_* method (through
// monodroid.c) to the same-named method of its managed peer, and calls Java base methods.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
	private static final Map<String, Method> methods = new ConcurrentHashMap<> ();
	private static final StackWalker walker = StackWalker.getInstance ();

	static {
		System.loadLibrary ("monodroid");
	}

	private static native void bind (Class<?> javaClass, String name, String signature);

	public static void register (String managedType, Class<?> javaClass, String methodList)
	{
		try {
			Class<?> managed = TypeManager.javaClass (managedType, javaClass.getClassLoader ());
			for (String line : methodList.split ("\n")) {
				String[] parts = line.split (":");
				Method found = null;
				for (Method m : javaClass.getDeclaredMethods ())
					if (m.getName ().equals (parts [0]) && MethodType.methodType (m.getReturnType (), m.getParameterTypes ()).toMethodDescriptorString ().equals (parts [1]))
						found = m;
				if (found == null)
					throw new IllegalArgumentException (javaClass.getName () + " has no method " + parts [0] + parts [1]);
				methods.put (javaClass.getName () + "." + parts [0] + parts [1], managed.getMethod (parts [0].substring (2), found.getParameterTypes ()));
				bind (javaClass, parts [0], parts [1]);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("cannot register " + managedType, e);
		}
	}

	// Called from C by every bound n_* method; the frame below this one is that native method.
	static Object dispatch (Object self, Object[] args) throws Throwable
	{
		StackWalker.StackFrame caller = walker.walk (s -> s.skip (1).findFirst ()).get ();
		Object peer = TypeManager.getPeer (self);
		if (peer == null)
			throw new IllegalStateException (self.getClass ().getName () + " has no managed peer");
		try {
			return methods.get (caller.getClassName () + "." + caller.getMethodName () + caller.getDescriptor ()).invoke (peer, args);
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}

	// A non-virtual call of the Java method that self's class overrides, as C#'s base.Name (…).
	public static Object base (Object self, String name, Object... args) throws Throwable
	{
		for (Class<?> c = self.getClass ().getSuperclass (); c != null; c = c.getSuperclass ())
			for (Method m : c.getDeclaredMethods ())
				if (m.getName ().equals (name) && m.getParameterCount () == args.length)
					return MethodHandles.privateLookupIn (self.getClass (), MethodHandles.lookup ())
						.unreflectSpecial (m, self.getClass ()).bindTo (self).invokeWithArguments (args);
		throw new NoSuchMethodException (name);
	}
}
