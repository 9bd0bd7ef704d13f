package ad.manager.core.view;

import android.content.Context;

/** The plaque (interstitial) of a msg-type ad of the other substyles. */
public class PlaqueView extends AdView {
	public PlaqueView(Context context, NativeAdItem item) {
		super(context, item);
	}
}
