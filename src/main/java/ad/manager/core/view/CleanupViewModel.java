package ad.manager.core.view;

import android.content.Context;

/** The banner of a msg-type ad of substyle 5. */
public class CleanupViewModel extends AdView {
	public CleanupViewModel(Context context, NativeAdItem item) {
		super(context, item);
	}
}
