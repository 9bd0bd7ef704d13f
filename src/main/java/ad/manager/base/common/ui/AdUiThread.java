package ad.manager.base.common.ui;

import android.os.Handler;
import android.os.Looper;

/** The ad manager's handler on the main thread. */
public final class AdUiThread {
	public static final Handler handler = new Handler(Looper.getMainLooper());

	private AdUiThread() {
	}
}
