package ad.manager.core.view;

import android.content.Context;

import ad.manager.core.AdCallback;

/** A native (yuans) ad, or a model-rendered message, opened with the item it shows in the native layout. */
public class NativeView extends AdView {
	public NativeView(Context context, NativeAdItem item) {
		super(context, item);
	}

	public NativeView(Context context) {
		super(context);
	}

	/** Shows the item: through the callback into its position, or laid out only when there is no callback. */
	public void show(NativeAdItem item, AdCallback callback) {
		nativeData = item;
		adParam = item.mADParam;
		if (callback != null) {
			openAd(adParam, callback);
		} else {
			layOut();
		}
	}

	@Override
	protected String positionName() {
		return "yuans";
	}
}
