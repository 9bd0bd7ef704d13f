package ad.manager.core.view;

import android.content.Context;

/** The plaque (interstitial) of a msg-type ad of the other substyles. */
public class SelectFragment extends AdView {
	public SelectFragment(Context context, NativeAdItem item) {
		super(context, item);
	}
}
