/*
 * One-shot layout listener. On the first global layout it unregisters itself, so later layouts
 * don't rerun it. It then converts the view's pixel width through CoroutineUtils.calcWidth, sets
 * WidthConfig.width, and saves the value under the yuans/yuansWidth key that loadWidth reads.
 */
package app.ui.width;

import ad.manager.core.AdDisplayManager;
import app.support.common.util.helper.coroutine.CoroutineUtils;

import android.view.View;
import android.view.ViewTreeObserver;

public final class WidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public WidthListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = CoroutineUtils.calcWidth(AdDisplayManager.getInstance().getCurrentActivity(), view.getWidth());
        WidthConfig.width = width;
        CoroutineUtils.preferences.edit().putInt(CoroutineUtils.buildKey("yuans", "yuansWidth"), width).commit();
    }
}
