/*
 * Implements AppInfo with fixed numbers, empty strings and lifecycle hooks that do nothing. Other
 * string values are decoded from keyed byte data, read through AppConfigReader using the
 * application context from baseAppComponent, or looked up in PackageManager for the app's own
 * package. Every feature flag reports false through DisabledFlags, and the privacy state starts as
 * false. Getters compute their value on each read, and init only posts one status result to the
 * ViewConfig observers.
 */
package app.info.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.ad.loader.ViewConfig
import app.cache.model.StatusResult
import app.codec.base64.Base64Decoder
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import base.core.util.meta.AppConfigReader
import ByteStrings.holder.Cache2 as ObservableValue
import app.codec.bytes.ByteStringDecoder
import sdk.core.internal.api.AppInfo
import sdk.core.internal.api.FeatureFlags

class AppInfoImpl : AppInfo {

    /**
     * One observable lives for the whole object; privacyStateValue hands out this same instance,
     * so all callers share its value, which starts false.
     */
    private val privacyState: ObservableValue<Boolean> = ObservableValue(false)
    override val maxSize: Int get() = 4
    override val retryCount: Int get() = 2
    override val featureFlags: FeatureFlags

    init {
        // Assigned once here, so every flag query made through this object answers false.
        featureFlags = DisabledFlags()
    }

    /**
     * This method and the three activity hooks below accept their arguments and do nothing.
     */
    override fun setLogLevel(level: Int) {
    }

    override fun registerActivity(activity: Activity) {
    }

    override fun attachActivity(activity: Activity) {
    }

    override fun resumeActivity(activity: Activity) {
    }

    override val lsn: String
        get() = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 90)

    override val appId: String
        get() {
            val cache = baseAppComponent.context
            // The lookup key is decoded from keyed byte data, and an empty string is passed as the
            // last argument.
            return AppConfigReader.getString(cache, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 54), "")
        }

    override val packageName: String
        get() = baseAppComponent.context.packageName

    override val appVersion: String
        get() {
            val cache = baseAppComponent.context
            val value = cache.packageName
            // Only NameNotFoundException is caught; it prints the stack trace and yields an empty
            // string.
            return try {
                val packageManager = cache.packageManager
                packageManager.getPackageInfo(value, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

    override val channel: String
        get() {
            val cache = baseAppComponent.context
            // The key and the last argument are both decoded from keyed byte data on each read.
            return AppConfigReader.getString(
                cache,
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 170),
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 111)
            )
        }

    override val deviceId: String
        get() = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 185)

    override val oaid: String
        get() = ""

    override val appKey: String
        get() {
            val cache = baseAppComponent.context
            return AppConfigReader.getString(cache, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 148), "")
        }

    override val appName: String
        get() {
            val cache = baseAppComponent.context
            val packageName = cache.packageName
            // The try yields either the CharSequence label or an empty string, and the trailing
            // toString turns both into a String.
            return try {
                val packageManager = cache.packageManager
                val packageInfo = packageManager.getPackageInfo(packageName, 0)

                packageInfo.applicationInfo.loadLabel(cache.packageManager)

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }.toString()
        }

    override val projectId: String
        get() {
            val cache = baseAppComponent.context
            // This key goes through ByteStringDecoder instead of Base64Decoder.
            return AppConfigReader.getString(cache, ByteStringDecoder.decode(byteArrayOf(), 118), "")
        }

    override val batchSize: Int
        get() = 1

    override val timeoutMs: Int
        get() = 3

    override fun init(context: Context) {
        // The context argument is not used; a StatusResult with code 1 and a decoded message is
        // posted to the ViewConfig observers.
        ViewConfig.get().observers.postValue(
            StatusResult(
                1,
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 203)
            )
        )
    }

    override fun start() {
    }

    override fun stop() {
    }

    override val secret: String
        get() = ""

    override val userToken: String
        get() = ""

    override fun setSessionTag(s: String) {
    }

    /**
     * Returns the same decoded value as lsn.
     */
    override fun sdkVersion(): String {
        return lsn
    }

    override fun privacyStateValue(): ObservableValue<Boolean> {
        return privacyState
    }
}
