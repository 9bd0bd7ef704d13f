package app.sdk.content.core.internal.click;

import android.os.SystemClock;
import android.view.View;

/** Passes a click on to onSingleClick unless it follows the last passed click too closely. */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 500L;
    private long lastClickTime;

    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= INTERVAL_MS) {
            lastClickTime = now;
            onSingleClick(view);
        }
    }
}
