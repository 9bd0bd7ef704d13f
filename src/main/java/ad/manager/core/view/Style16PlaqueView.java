package ad.manager.core.view;

import android.content.Context;

/** The plaque (interstitial) of a msg-type ad of substyles 16 to 18. */
public class Style16PlaqueView extends AdView {
	public Style16PlaqueView(Context context, NativeAdItem item) {
		super(context, item);
	}
}
