package ad.manager.base.common.ui;

import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;

/** Screen size and main-thread runs for the ad manager. */
public final class ScreenHelper {
	private ScreenHelper() {
	}

	/** The size of the screen that the context shows on (the whole display when the context is null). */
	public static ScreenSize getScreenSize(Context context) {
		DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
				: android.content.res.Resources.getSystem().getDisplayMetrics();
		return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
	}

	/** Runs the task now on the main thread, else posts it there. */
	public static void runOnUiThread(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			AdUiThread.handler.post(task);
		}
	}
}
