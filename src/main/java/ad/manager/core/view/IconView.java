package ad.manager.core.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The icon of a native ad, laid out when made; the manager puts it into the icon layout. */
public class IconView extends AdView {
	public IconView(Context context, NativeAdItem item) {
		super(context, item);
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		layOut();
	}
}
