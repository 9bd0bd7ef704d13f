package ad.manager.core.view;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

/** A native ad that the ad manager holds for a loaded record, as its views take it. */
public class NativeAdItem extends NativeData {
	public NativeAdItem(ADParam param) {
		mADParam = param;
	}
}
