package ad.manager.core.view;

import android.content.Context;

/** The plaque (interstitial) of a msg-type ad of substyles 16 to 18. */
public class ManagerFragment extends AdView {
	public ManagerFragment(Context context, NativeAdItem item) {
		super(context, item);
	}
}
