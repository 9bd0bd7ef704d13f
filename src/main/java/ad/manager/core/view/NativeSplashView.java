package ad.manager.core.view;

import android.content.Context;

/** The splash of a native ad: opens in the splash layout over the whole screen. */
public class NativeSplashView extends AdView {
	public NativeSplashView(Context context, NativeAdItem item) {
		super(context, item);
	}

	@Override
	protected String positionName() {
		return "splash";
	}
}
