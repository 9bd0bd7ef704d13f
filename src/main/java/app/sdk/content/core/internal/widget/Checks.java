package app.sdk.content.core.internal.widget;

import android.view.View;

/**
 * One model of the content list: its item id, the layout it shows in, and what it does when its view is
 * created, bound, clicked and recycled (each model does nothing until it says otherwise).
 */
public abstract class Checks {
    public long itemId;

    public abstract int getLayoutId();

    public void onViewCreated(View view) {
    }

    public void onBind(AdActivityLauncher holder) {
    }

    public void onItemClick(AdActivityLauncher holder, int position) {
    }

    public void onRecycled(AdActivityLauncher holder) {
    }
}
