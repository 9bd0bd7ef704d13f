package ad.manager.core.view;

import android.view.View;

/** The close button of a full-screen message ad closes it. */
public class FullScreenCloseListener implements View.OnClickListener {
	private final AdView view;

	public FullScreenCloseListener(AdView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.close();
	}
}
