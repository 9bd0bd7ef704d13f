/*
 * Forwards a click on a view to the held AdEventReporter as a closeAd call, so tapping the view
 * closes the ad.
 */
package ad.nativerender;

import android.view.View;

import app.ad.fullscreen.AdEventReporter;

/**
 * 点击事件转发器
 */
public final class ClickForwarder implements View.OnClickListener {
    public final AdEventReporter owner;
    public ClickForwarder(AdEventReporter owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        AdEventReporter owner = this.owner;
        // 读取 AdWebListener 的静态状态，值未使用
        int state = AdWebListener.state;
        // A null reporter makes the click do nothing.
        if (owner != null) {
            // 以默认参数调用
            owner.closeAd();
        }
    }
}
