package ad.manager.core.view;

import android.content.Context;

/** The banner of a msg-type ad of substyle 5. */
public class Style5BannerView extends AdView {
	public Style5BannerView(Context context, NativeAdItem item) {
		super(context, item);
	}
}
