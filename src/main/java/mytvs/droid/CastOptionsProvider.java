/*
 * Gives the Cast framework its options through the tordavex wrapper: casting always targets the
 * default media receiver app, a null list adds no other session providers, and the constructor
 * ignores its argument.
 */
package mytvs.droid;

import android.content.Context;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import java.util.List;

/** Named in the manifest; the Cast framework asks it for the receiver app to cast to. */
public class CastOptionsProvider {
	public CastOptionsProvider (tordavex.CastOptionsProvider provider)
	{
	}

	public CastOptions getCastOptions (Context context)
	{
		return new CastOptions.Builder ().setReceiverApplicationId (CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).build ();
	}

	public List getAdditionalSessionProviders (Context context)
	{
		return null;
	}
}
