/*
 * Initializes the SDK from either a passed DPSdkConfig or a named config file, merging the parsed
 * entry's partner, secureKey and appId over the builder values. It validates the required fields
 * and, when red-packet parameters lack empowerment, the luck settings. It copies the result into
 * static SdkConfig fields, optionally starts AppLog, and registers the ad SDK. It then starts the
 * video, live and header-binding components. Token restoration is deferred to a callback that runs
 * when the header binding reports back.
 */
package solvevik.init;

import app.common.base.check.JsonUtils;
import app.sdk.applog.CleanupDialog;
import app.sdk.content.core.impl.adbase.AdSdk;
import app.sdk.content.core.impl.adhub.AdRegistry;
import app.sdk.content.core.impl.adimpl.DeleteRequest;
import app.sdk.content.core.impl.adimpl.TncAdSdk;
import app.sdk.content.core.impl.adutil.AdHelper;
import app.sdk.content.core.impl.adutil.ByteDecoder;
import config.ConfigHolder;
import app.sdk.content.core.impl.live.LiveController;
import app.sdk.content.core.impl.manager.LiveManager;
import app.sdk.content.core.impl.manager.RedParams;
import app.sdk.content.core.impl.manager.VideoController;
import app.sdk.content.core.impl.manager.VideoService;
import sdk.content.core.internal.feed.model.ConfigEntry;
import app.sdk.content.core.impl.utils.Cache2;
import app.sdk.content.core.impl.utils.CleanupHeaderBinding;
import sdk.content.core.internal.feed.util.ContextHelper;
import app.group.util.DeviceInfo;
import app.sdk.content.core.impl.utils.LogUtils;
import app.sdk.content.core.impl.utils.ModelHolder;
import app.sdk.content.core.impl.utils.OaidObserver;
import sdk.content.core.internal.base.storage.PrefsWrapper;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.proguard.ag.b;
import com.bytedance.sdk.dp.proguard.by.y_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class InitHelperBase {

    /**
     * Checked first in init; when already true, init returns without doing any work.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init(final Context context, String configFileName,
                            DPSdkConfig config) {
        if (initialized.get()){
            return;
        }
        ContextHelper.setContext(context);
        if (config != null) {
            LogUtils.debugEnabled = config.isDebug();
        }

        // Without a file name, the caller's config is the only source, so it must be non-null.
        // With a file name, SdkConfig.configEntry must be filled by the call below or the
        // parser-error check fails.
        if (TextUtils.isEmpty(configFileName)) {
            JsonUtils.checkNotNull(config, "DPSdkConfig not be null 1");
        } else {
            Objects.requireNonNull(ConfigHolder.getInstance());
            b.a(context, configFileName);
            JsonUtils.checkNotNull(SdkConfig.configEntry,
                    configFileName + ": config file parser error");
            LogUtils.i("InitHelperBase",
                    "config file parser success: " + SdkConfig.configEntry.toString(), null);
        }


        // With no caller config, a new one is built purely from the parsed entry's three
        // identifiers.
        if (config == null) {
            //配置文件的初始化方案
            config = new DPSdkConfig.Builder()
                    .partner(SdkConfig.configEntry.partner)
                    .secureKey(SdkConfig.configEntry.secureKey)
                    .appId(SdkConfig.configEntry.appId)
                    .build();
        }

        // Only non-empty entry fields are applied, and they win over caller values. For example,
        // caller partner "p1" with entry partner "p2" ends as "p2", while an empty entry appId
        // keeps the caller's appId.
        ConfigEntry configEntry = SdkConfig.configEntry;
        if (configEntry != null) {
            if (!TextUtils.isEmpty(configEntry.partner)) {
                config.setPartner(configEntry.partner);
            }
            if (!TextUtils.isEmpty(configEntry.secureKey)) {
                config.setSecureKey(configEntry.secureKey);
            }
            if (!TextUtils.isEmpty(configEntry.appId)) {
                config.setAppId(configEntry.appId);
            }
        }

        JsonUtils.checkNotNull(config, "DPSdkConfig not be null 2");
        JsonUtils.checkNotNull(config.getPartner(), "DPSdkConfig.partner not be null");
        JsonUtils.checkNotNull(config.getSecureKey(), "DPSdkConfig.secureKey not be null");
        JsonUtils.checkNotNull(config.getAppId(), "DPSdkConfig.appId not be null");

        boolean hasRedParams = RedParams.hasRedParams();
        LogUtils.i("InitHelperBase", "red params has: " + hasRedParams, null);
        if (hasRedParams) {
            boolean hasEmpower = RedParams.hasEmpower();
            LogUtils.i("InitHelperBase", "red params has empower: " + hasEmpower, null);
            // Luck validation is skipped when a LuckConfig exists with mEnableLuck false. A null
            // LuckConfig falls into the else branch, where the first check reports it.
            if (!hasEmpower) {
                //未拥有完整红包参数，则进行红包的初始化参数校验
                if (config.getLuckConfig() != null && !config.getLuckConfig().mEnableLuck) {
                    LogUtils.i("InitHelperBase", "red params enable: false", null);
                } else {
                    DPSdkConfig.LuckConfig luckConfig = config.getLuckConfig();
                    JsonUtils.checkNotNull(luckConfig, "LuckConfig not be null");
                    JsonUtils.checkNotNull(luckConfig.mApplication, "LuckConfig.mApplication not be null");
                    JsonUtils.checkNotNull(luckConfig.mLuckKey, "LuckConfig.mLuckKey not be null");
                    JsonUtils.checkNotNull(luckConfig.mLicenseStr, "LuckConfig.mLicenseStr not be null");
                    JsonUtils.checkNotNull(luckConfig.mAdCodeIdBox, "LuckConfig.mAdCodeIdBox not be null");
                    JsonUtils.checkNotNull(luckConfig.mAdCodeIdMoney, "LuckConfig.mAdCodeIdMoney not be null");
                    JsonUtils.checkNotNull(luckConfig.mAdCodeIdSignIn, "LuckConfig.mAdCodeIdSignIn not be null");
                    JsonUtils.checkNotNull(luckConfig.mLoginCallback, "LuckConfig.mLoginCallback not be null");
                }
            }
        }

        // Set again because the earlier steps may run with any context. This guarantees the value
        // the later AppLog and ad steps read through ContextHelper.app.
        ContextHelper.setContext(context);
        // 存储SDK初始化参数
        SdkConfig.debug = config.isDebug();
        SdkConfig.partner = config.getPartner();
        SdkConfig.secureKey = config.getSecureKey();
        SdkConfig.appId = config.getAppId();
        SdkConfig.preloadDraw = config.isPreloadDraw();
        SdkConfig.initListener = config.getInitListener();
        SdkConfig.privacyController = config.getPrivacyController();
        SdkConfig.imageCacheSize = config.getImageCacheSize();
        config.getLiveConfig();
        SdkConfig.toastController = config.getToastController();
        SdkConfig.originalPartner = config.getOldPartner();
        SdkConfig.originalUuid = config.getOldUUID();
        SdkConfig.contentUuid = config.getContentUUID();
        SdkConfig.luckConfig = config.getLuckConfig();

        LogUtils.debugEnabled = config.isDebug();

        // When the developer starts AppLog themselves, it is left untouched here. Otherwise it is
        // started with the resolved appId.
        boolean needInitAppLog = config.isNeedInitAppLog();
        if (!needInitAppLog) {
            LogUtils.i("InitHelperBase", "applog init by developer", null);
        } else {
            CleanupDialog applogConfig = new CleanupDialog(config.getAppId(), "solvevik");
            applogConfig.setType(0);
            applogConfig.logEnable = true;
            applogConfig.crashEnable = true;
            AppLog.init(ContextHelper.app, applogConfig);
        }

        // Double-checked creation under the class lock, so concurrent init calls share a single
        // ModelHolder.
        if (ModelHolder.instance == null) {
            synchronized (ModelHolder.class) {
                if (ModelHolder.instance == null) {
                    ModelHolder.instance = new ModelHolder();
                }
            }
        }
        ModelHolder modelHolder = ModelHolder.instance;
        Objects.requireNonNull(modelHolder);
        AdRegistry adRegistry = AdRegistry.getInstance();
        Cache2 callBack = new Cache2(modelHolder);
        // Holding the registry lock makes register, the key check and the put one step, so two
        // concurrent inits cannot both create and store an ad SDK for the key.
        synchronized (adRegistry) {
            adRegistry.register(callBack);

            // The ad SDK is created once per registry. Later init calls find the key and keep the
            // existing instance.
            if (!adRegistry.adMap.containsKey("214182")) {
                AdSdk adSdk = null;
                // AdHelper decides per application which AdSdk implementation is built; both
                // receive the same Cache2 callback.
                if (AdHelper.useNewAdSdk(ContextHelper.app)) {
                    adSdk = new TncAdSdk();
                } else {
                    adSdk = new DeleteRequest();
                }
                adSdk.init(callBack);
                ByteDecoder.debug = SdkConfig.debug;
                adRegistry.adMap.put("214182", adSdk);
                ContextHelper.trackEvent("AdTNCSdk", "init",
                        "214182", "init success", "");
            }
        }

        // Video init runs only if VideoController.videoService has already been set; otherwise
        // this step is skipped.
        VideoController videoController = VideoController.instance;
        VideoService videoService = VideoController.videoService;
        if (videoService != null) {
            videoService.initVideo();
        }
        // Any Throwable from this invocation is printed and swallowed, so the live and
        // header-binding setup below still runs.
        try {
            y_2 proxy = y_2.oO0oO0oO("com.bytedance.sdk.dp.DPInitProxy");
            proxy.o0ooOO00("init", Context.class, DPSdkConfig.class);
            Object[] args = {context, config};
            proxy.ooOOoo0O(proxy.oO0oO0oO, args);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        LiveManager liveManager = LiveManager.instance;
        DPSdkConfig.LiveConfig liveConfig = config.getLiveConfig();
        LiveController liveController = LiveManager.liveController;
        // Live init likewise runs only when a controller is present, receiving the resolved
        // config's LiveConfig.
        if (liveController != null) {
            liveController.init(liveConfig, context);
        }

        if (CleanupHeaderBinding.instance == null) {
            synchronized (CleanupHeaderBinding.class) {
                if (CleanupHeaderBinding.instance == null) {
                    CleanupHeaderBinding.instance = new CleanupHeaderBinding();
                }
            }
        }
        CleanupHeaderBinding headerBinding = CleanupHeaderBinding.instance;
        // Runs when the header binding reports its outcome. A true result syncs the device id, and
        // the OAID observer and token restore run either way.
        CleanupHeaderBinding.Callback callback = new CleanupHeaderBinding.Callback(){
            @Override
            public void onResult(boolean result) {
                if (result) {
                    String did = AppLog.getDid();
                    boolean loaded = DeviceInfo.loaded;
                    // The AppLog did replaces the cached one only if non-empty and different, and
                    // is then persisted under "did" so the token check below can read it.
                    if (!TextUtils.isEmpty(did) && !did.equals(DeviceInfo.deviceId)) {
                        DeviceInfo.deviceId = did;
                        PrefsWrapper prefs = PrefsHelper.getPrefs();
                        String deviceId = DeviceInfo.deviceId;
                        prefs.sharedPreferences.edit().putString("did", deviceId).apply();
                    }
                }

                // Errors from installing the OAID observer are ignored so token restoration still
                // proceeds.
                try {
                    AppLog.setOaidObserver(new OaidObserver());
                } catch (Throwable e) {

                }

                TokenHelper tokenHelper = TokenHelper.getInstance();
                tokenHelper.retryCount = 0;
                String token = tokenHelper.prefs.sharedPreferences.getString("tk", null);
                long expireTime = tokenHelper.prefs.sharedPreferences.getLong("ti", 0L);
                tokenHelper.uid = tokenHelper.prefs.sharedPreferences.getString("uid", "");
                tokenHelper.userType = tokenHelper.prefs.sharedPreferences.getInt("ut", -1);
                String savedDid = tokenHelper.prefs.sharedPreferences.getString("did", "");
                // A token still unexpired is adopted in memory even if it is then refreshed. For
                // example, expiry now+3 days passes here but fails the next check, so requestToken
                // still runs.
                if (!TextUtils.isEmpty(token) && expireTime >= System.currentTimeMillis()) {
                    tokenHelper.token = token;
                    tokenHelper.tokenExpireTime = expireTime;
                }
                // the stored token is reused only while it stays valid for more than seven days
                if (!TextUtils.isEmpty(token) && expireTime - 604800000L > System.currentTimeMillis()) {
                    // A saved device id prefixed "ouid_" or "uuid_" forces a fresh request even
                    // for a long-lived token; a real device id lets the local token be reported as
                    // success.
                    if (savedDid != null && !savedDid.startsWith("ouid_") && !savedDid.startsWith("uuid_")) {
                        LogUtils.i("TokenHelper", "token success from local", null);
                        tokenHelper.notifyTokenResult(true);
                    } else {
                        tokenHelper.requestToken();
                    }
                } else {
                    tokenHelper.requestToken();
                }
            }
        };
        // Resetting retries and clearing all queued handler messages before posting ensures only
        // this new start message drives the binding with the new callback.
        headerBinding.retryCount = 0;
        headerBinding.callback = callback;
        headerBinding.handler.removeCallbacksAndMessages(null);
        headerBinding.handler.sendEmptyMessage(60);
    }

}
