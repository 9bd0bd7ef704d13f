// Stand-in for the ByteDance content (DP) SDK's settings com.bytedance.sdk.dp.DPSdkConfig (SDK not served):
// what the app gives at start-up, with the getters and setters that the SDK's start-up code reads.
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {
    /** Told once the SDK has started, with whether it did. */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    /** Settings of the SDK's red-packet ("luck") feature. */
    public static class LuckConfig {
        public boolean mEnableLuck;
        public Application mApplication;
        public String mLuckKey;
        public String mLicenseStr;
        public String mAdCodeIdBox;
        public String mAdCodeIdMoney;
        public String mAdCodeIdSignIn;
        public Object mLoginCallback;
    }

    /** Settings of the SDK's live feature. */
    public static class LiveConfig {
    }

    private boolean debug;
    private boolean needInitAppLog = true;
    private boolean preloadDraw;
    private String partner;
    private String secureKey;
    private String appId;
    private String oldPartner;
    private String oldUUID;
    private String contentUUID;
    private int imageCacheSize;
    private InitListener initListener;
    private LuckConfig luckConfig;
    private LiveConfig liveConfig;
    private Object privacyController;
    private Object toastController;

    private DPSdkConfig() {
    }

    public boolean isDebug() { return debug; }
    public boolean isNeedInitAppLog() { return needInitAppLog; }
    public boolean isPreloadDraw() { return preloadDraw; }
    public String getPartner() { return partner; }
    public void setPartner(String partner) { this.partner = partner; }
    public String getSecureKey() { return secureKey; }
    public void setSecureKey(String secureKey) { this.secureKey = secureKey; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getOldPartner() { return oldPartner; }
    public String getOldUUID() { return oldUUID; }
    public String getContentUUID() { return contentUUID; }
    public int getImageCacheSize() { return imageCacheSize; }
    public InitListener getInitListener() { return initListener; }
    public LuckConfig getLuckConfig() { return luckConfig; }
    public LiveConfig getLiveConfig() { return liveConfig; }
    public Object getPrivacyController() { return privacyController; }
    public Object getToastController() { return toastController; }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            config.needInitAppLog = need;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public Builder partner(String partner) {
            config.partner = partner;
            return this;
        }

        public Builder secureKey(String secureKey) {
            config.secureKey = secureKey;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
