// Stand-in for the ByteDance content (DP) SDK's news widget settings com.bytedance.sdk.dp.DPWidgetNewsParams
// (SDK not served).
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    boolean allowDetailShowLock;
    IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    /** Whether a news detail page may show over the lock screen. */
    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
