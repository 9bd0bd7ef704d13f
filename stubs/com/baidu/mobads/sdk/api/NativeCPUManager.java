// Stand-in for the Baidu content-union SDK's loader com.baidu.mobads.sdk.api.NativeCPUManager (Baidu mobads SDK,
// not served). The content comes from Baidu's server; the stand-in loads one blank item instead and hands it
// to the listener on the main thread, or reports a network error while the host has no connection.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    /** Hears the results of loadAd and what happens on the landing page. */
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void onExitLp();
    }

    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    /** Loads page pageIndex of the channel; the listener gets one blank item, or an error without a connection. */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            main.post(() -> {
                if (listener != null) listener.onAdError("network unavailable", -1);
            });
            return;
        }
        final List<IBasicCPUData> items = new ArrayList<>();
        items.add(new BlankItem());
        main.post(() -> {
            if (listener != null) listener.onAdLoaded(items);
        });
    }

    /** A content item with nothing to show; its impression and click go to the registered callback. */
    static final class BlankItem implements IBasicCPUData {
        private IBasicCPUData.CpuNativeStatusCB callback;

        @Override public String getType() { return ""; }
        @Override public String getTitle() { return ""; }
        @Override public String getDesc() { return ""; }
        @Override public String getAuthor() { return ""; }
        @Override public String getUpdateTime() { return ""; }
        @Override public String getContentClickUrl() { return ""; }
        @Override public boolean isNeedDownloadApp() { return false; }
        @Override public String getBaiduLogoUrl() { return ""; }
        @Override public String getBrandName() { return ""; }
        @Override public String getHotId() { return ""; }
        @Override public String getHotWord() { return ""; }
        @Override public String getImage() { return ""; }
        @Override public int getScore() { return 0; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
        @Override public List<String> getSmallImageUrls() { return Collections.emptyList(); }
        @Override public String getThumbUrl() { return ""; }

        @Override
        public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                               IBasicCPUData.CpuNativeStatusCB callback) {
            this.callback = callback;
            List<View> all = new ArrayList<>();
            if (clickViews != null) all.addAll(clickViews);
            if (creativeViews != null) all.addAll(creativeViews);
            for (View v : all) {
                if (v != null) v.setOnClickListener(this::handleClick);
            }
        }

        @Override
        public void onImpression(View view) {
            if (callback != null) callback.onNotifyPerformance("impression");
        }

        @Override
        public void handleClick(View view) {
            if (callback != null) callback.onNotifyPerformance("click");
        }
    }
}
