package ad.manager.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A message ad with its button at the bottom (style 0) or bottom right (style 1). */
public class BottomButtonMsgView extends AdView {
	public final int style;

	public BottomButtonMsgView(Context context, AttributeSet attrs, int style, Object unused) {
		super(context);
		this.style = style;
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				style == 1 ? android.view.Gravity.BOTTOM | android.view.Gravity.END : android.view.Gravity.BOTTOM));
	}
}
