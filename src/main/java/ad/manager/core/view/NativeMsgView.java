package ad.manager.core.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import ad.manager.core.AdDisplayManager;

/** A message ad (substyles 4 to 6) placed at a given size and point of the msg layout. */
public class NativeMsgView extends AdView {
	public NativeMsgView(Context context, NativeAdItem item) {
		super(context, item);
	}

	public void showAt(ADParam param, int width, int height, int x, int y) {
		adParam = param;
		layOut();
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = x;
		lp.topMargin = y;
		FrameLayout msg = AdDisplayManager.getInstance().getPositionLayout("msg");
		if (msg != null) msg.addView(this, lp);
		bind();
		param.onADShow();
	}
}
