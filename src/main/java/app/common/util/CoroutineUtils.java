package app.common.util;

import android.view.View;

/** The bindings' visibility adapter: a bound flag shows or hides a view. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
