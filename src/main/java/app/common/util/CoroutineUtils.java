package app.common.util;

import android.view.View;

import java.util.List;

/** The bindings' visibility adapter: a bound flag shows or hides a view; and the landing's next scenes. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The scenes that a landing offers next, picked from {@code pendingIds} as the scene base picks them. */
    public static List<Integer> toList(List<Integer> pendingIds) {
        return app.base.coroutine.scene.config.util.CoroutineUtils.INSTANCE.toSelectedIds(pendingIds);
    }
}
