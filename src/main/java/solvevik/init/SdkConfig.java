package solvevik.init;

import com.bytedance.sdk.dp.DPSdkConfig;

import sdk.content.core.internal.feed.model.ConfigEntry;

/**
 * The content SDK's settings as it starts with them (InitHelperBase.init stores them here): the partner name and
 * the key that requests are signed with, the settings file's entry, and the app's other start-up settings.
 */
public final class SdkConfig {
    public static volatile String partner;
    public static volatile String SIGN_KEY;
    public static volatile String secureKey;
    public static volatile String appId;
    public static volatile boolean debug;
    public static volatile boolean preloadDraw;
    public static volatile int imageCacheSize;
    /** The settings file's entry (partner, secure key, app id), once the file was parsed. */
    public static volatile ConfigEntry configEntry;
    public static volatile DPSdkConfig.InitListener initListener;
    public static volatile Object privacyController;
    public static volatile Object toastController;
    public static volatile DPSdkConfig.LuckConfig luckConfig;
    /** The AppLog id that registration reports (none given: left out of the request). */
    public static volatile String devLogAid;
    /** The partner, device id and content id of an earlier install, sent once at registration when given. */
    public static volatile String originalPartner;
    public static volatile String originalUuid;
    public static volatile String contentUuid;

    private SdkConfig() {
    }
}
