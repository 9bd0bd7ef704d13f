/*
 * Declares what an SDK implementation exposes: identity and credential strings, lifecycle and
 * activity hooks, log and session settings, a privacy-state value and feature flags, plus the
 * ConfigSource limits.
 */
package sdk.core.internal.api

import android.app.Activity
import android.content.Context
import ByteStrings.holder.Cache2 as ObservableValue

/**
 * SdkRegistry stores a single implementation of this interface in its shared slot.
 */
interface AppInfo : ConfigSource {
    val packageName: String
    val appName: String
    val projectId: String
    val appId: String
    val channel: String
    val deviceId: String
    val oaid: String
    val userToken: String
    fun sdkVersion(): String
    val appVersion: String
    val lsn: String
    val appKey: String
    val secret: String

    fun init(applicationContext: Context)
    fun start()
    fun stop()
    fun registerActivity(activity: Activity)
    fun resumeActivity(activity: Activity)
    fun attachActivity(appActivity: Activity)
    fun setLogLevel(warn: Int)
    fun setSessionTag(text: String)
    fun privacyStateValue(): ObservableValue<Boolean>
    val featureFlags: FeatureFlags
}
