package app.config.cache2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import app.analytics.report.AuthManager
import app.core.base.delegate.AppComponentHolder
import app.core.util.process.getCurrentProcessName
import app.crash.Log2
import app.info.AppInfoHolder
import app.lib.base.kit.storage.prefs.PreferenceStore
import io.reactivex.rxjava3.core.Single
import sdk.core.internal.api.AppInfo
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import ByteStrings.holder.Cache2

/**
 * The app's proxy: one place for the app's facts (from its [AppInfo]: ids, channel, keys, versions), the device's
 * facts that requests carry, and the app's own switches and state (started, ads off, news hidden, ...).
 */
object AppProxy {

    /** Callers reach the proxy as `AppProxy.instance` and `AppProxy.getInstance()` too. */
    @JvmField
    val instance: AppProxy = this

    @JvmStatic
    fun getInstance(): AppProxy = this

    /** The app's facts, as the app provides them. */
    val appInfo: AppInfo
        get() = AppInfoHolder.instance.appInfo ?: AppInfoHolder.instance.lazyAppInfo.value

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    private val logger = Log2.create(AppProxy::class.java.simpleName)

    fun getLogger(): Log2.ClickEvent = logger

    // --- the app's facts ---

    fun getAppId(): String = appInfo.appId

    fun getChannel(): String = appInfo.channel

    fun getDeviceId(): String = appInfo.deviceId

    fun getPackageName(): String = appInfo.packageName

    fun appVersion(): String = appInfo.appVersion

    fun getSdkVersion(): String = appInfo.sdkVersion()

    fun lsn(): String = appInfo.lsn

    fun oaid(): String = appInfo.oaid

    fun projectId(): String = appInfo.projectId

    /** Apps cannot read the IMEI on the Android versions the app targets: there is none to give. */
    fun imei(): String = ""

    /** The user's token with the backend, none while the app has none. */
    fun sessionToken(): String? = appInfo.userToken.ifEmpty { null }

    /** Whether the user has agreed to the privacy terms (the app's consent state, observable). */
    val consentSource: Cache2<Boolean>
        get() = appInfo.privacyStateValue()

    // --- the device's facts ---

    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    @Suppress("DEPRECATION")
    val networkType: String
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.typeName ?: ""

    val carrier: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""

    fun getLocale(): String = Locale.getDefault().toString()

    fun currentProcessName(): String = getCurrentProcessName()

    /** Whether the app runs on an emulator. */
    fun isSimulator(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
        Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"

    /** The device's standing with the app: a restricted device gets no scene prompts, and the ad filter applies to it. */
    object DeviceInfo {
        @Volatile
        @JvmStatic
        var restricted = false

        @JvmStatic
        fun isRestricted(): Boolean = restricted

        fun isSupported(): Boolean = restricted
    }

    val deviceInfo: DeviceInfo
        get() = DeviceInfo

    // --- the app's switches and state ---

    private val initialized = AtomicBoolean(false)

    /** Whether the proxy has been started ([startInit]). */
    val isInitialized: Boolean
        get() = initialized.get()

    /** Tells `true` once the proxy has been started. */
    val events = Cache2(false)

    /** Starts the proxy once: notes the first open and tells [events]. */
    fun startInit() {
        if (initialized.compareAndSet(false, true)) {
            CoroutineBuilderHolder.instance().getFirstOpenTime()
            events.value = true
        }
    }

    /** Whether the safety check has answered ([onSafeResult]). */
    @Volatile
    var safeChecked = false

    /** The safety check has answered (passed, or failed with its flags noted). */
    fun onSafeResult() {
        safeChecked = true
    }

    /** Whether the proxy is on (started). */
    fun isEnabled(): Boolean = isInitialized

    /** Whether the network-change receiver of the ad filter is on. */
    @Volatile
    @JvmStatic
    var networkReceiver = false

    /** Whether the user has turned ads off. */
    @Volatile
    var adDisabled = false

    fun isAdDisabled(): Boolean = adDisabled

    @Volatile
    var newsHidden = false

    fun isNewsHidden(): Boolean = newsHidden

    /** A game page asks for fresh ads as it opens; no file tells what is refreshed, so the ask is only logged. */
    fun refreshAd() = logger.info("refreshAd")

    /** The same for the reward videos. */
    fun refreshVideo() = logger.info("refreshVideo")

    @Volatile
    var loggedIn = false

    fun isLoggedIn(): Boolean = loggedIn

    /** Whether the app hides its tasks from the recents screen. */
    @Volatile
    var recentsCheckNeeded = false

    fun isRecentsCheckNeeded(): Boolean = recentsCheckNeeded

    /** Developer mode follows the app's debug switch. */
    fun canDevelopMode(): Boolean = DebugCacheManager.isMarkerPresent()

    // The ad switches of the app's ad pages.
    @Volatile
    var enabledScanAd = true
    @Volatile
    var enabledMainAd = true
    @Volatile
    var enabledScanAdOverlay = true
    @Volatile
    var enabledJunkDeleteAd = true
    @Volatile
    var enabledJunkDeleteAdBanner = true

    fun onEvent(name: String) = EventDispatcher.onEvent(name)

    /** The MMC settings that the proxy took from the backend session (`SdkMMCWork`), none before. */
    @Volatile
    @JvmField
    var mmcConfig: Map<String, String>? = null

    fun getMmcConfig(): Map<String, String>? = mmcConfig

    /** When the current backend session was obtained (an error while there is none). */
    fun readTimestamp(): Single<Long> = Single.fromCallable { AuthManager.sessionTimestamp.value ?: throw NoSuchElementException() }

    /** When the app was first opened. */
    fun loadDeferred(): Single<Long> = Single.fromCallable { CoroutineBuilderHolder.instance().getFirstOpenTime() }

    fun coroutineBuilderHolder(): CoroutineBuilderHolder = CoroutineBuilderHolder.instance()

    /** The app's run state: how many activities are started (counted from its creation on), and when the app was first opened. */
    class CoroutineBuilderHolder private constructor() : Application.ActivityLifecycleCallbacks {
        val startedCount = AtomicInteger(0)

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            // activities started before the holder was made were never counted
            startedCount.updateAndGet { if (it > 0) it - 1 else 0 }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        /** The first-open time, noted on the first call. */
        @Synchronized
        fun getFirstOpenTime(): Long {
            var time = PreferenceStore.getLong(FIRST_OPEN_KEY, 0L)
            if (time == 0L) {
                time = System.currentTimeMillis()
                PreferenceStore.putLong(FIRST_OPEN_KEY, time)
            }
            return time
        }

        companion object {
            private const val FIRST_OPEN_KEY = "app_proxy_first_open"
            private val holder = lazy {
                CoroutineBuilderHolder().also {
                    AppComponentHolder.baseAppComponent.application().registerActivityLifecycleCallbacks(it)
                }
            }

            @JvmStatic
            fun instance(): CoroutineBuilderHolder = holder.value

            /** How many activities are started now. */
            @JvmStatic
            fun currentValue(): Int = instance().startedCount.get()
        }
    }
}
