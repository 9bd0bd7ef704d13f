// Stand-in for the ByteDance content (DP) SDK's news listener com.bytedance.sdk.dp.IDPNewsListener (SDK not
// served): the app overrides what it wants to hear; the SDK calls these on the main thread.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    /** The news list finished (re)loading. */
    public void onDPRefreshFinish() {
    }

    /** An item of the list was shown. */
    public void onDPClientShow(Map<String, Object> info) {
    }

    public void onDPNewsItemClick(Map<String, Object> info) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> info) {
    }

    public void onDPNewsDetailExit(Map<String, Object> info) {
    }

    public void onDPVideoPlay(Map<String, Object> info) {
    }
}
