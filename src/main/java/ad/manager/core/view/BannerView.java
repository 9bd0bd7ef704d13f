package ad.manager.core.view;

import android.content.Context;

/** The banner of a msg-type ad (substyles other than 5). */
public class BannerView extends AdView {
	public BannerView(Context context, NativeAdItem item) {
		super(context, item);
	}
}
