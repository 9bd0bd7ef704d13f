package ad.manager.core.view;

import android.content.Context;
import android.widget.FrameLayout;

/** A message ad shown as its main picture, centred. */
public class MainPictureView extends AdView {
	public MainPictureView(Context context) {
		super(context);
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				android.view.Gravity.CENTER));
	}
}
