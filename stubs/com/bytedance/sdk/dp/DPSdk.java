// Stand-in for the ByteDance content (DP) SDK's entry com.bytedance.sdk.dp.DPSdk (SDK not served). init keeps
// the settings and reports success to the settings' InitListener on the main thread; factory() makes news
// widgets (NewsListFragment: one blank item a load, its events told to the widget's listener).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public final class DPSdk {
    private static volatile DPSdkConfig config;
    private static volatile Context context;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return widget(params);
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return widget(params);
        }
    };

    private DPSdk() {
    }

    /** Starts the SDK with the settings file name (in the app's assets) and the app's settings. */
    public static void init(Context context, String configFileName, final DPSdkConfig config) {
        DPSdk.context = context == null ? null : context.getApplicationContext();
        DPSdk.config = config;
        final DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true));
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static IDPWidget widget(DPWidgetNewsParams params) {
        final NewsListFragment fragment = new NewsListFragment();
        fragment.listener = params == null ? null : params.listener;
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }
        };
    }
}
