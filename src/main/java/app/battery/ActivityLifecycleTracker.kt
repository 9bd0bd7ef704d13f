/*
 * Watches every activity's lifecycle so that an ad is launched when the user comes back after more
 * than 20 seconds with the app in the background. onActivityStopped records whether the app left
 * the foreground and when. onActivityResumed compares that record with the clock, calls
 * showAdOnResume for qualifying activities, and then clears the flag. AdStatusConsumer receives
 * the ad's status and forwards two of its states as events. The companion holds one lazily built
 * instance, whose two fields carry this state between callbacks.
 */
package app.battery

import ad.dialog.AdActivityLauncher
import app.base.activity.AdAwareActivity
import app.cache.model.ResultCallback
import app.config.cache2.EventDispatcher
import app.crash.LogUtils
import app.crash.ProcessUtils
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringCipher
import app.codec.ByteStrings

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set by a stop that finds the app out of the foreground; cleared by every resume, so it
     * covers one background stay at a time.
     */
    private var inBackground = false

    /**
     * Milliseconds at the stop that set inBackground; only read while inBackground is true.
     */
    private var lastStopTime: Long = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    object AdStatusConsumer : ResultCallback<AdStatus?> {
        override fun accept(currentStatus: AdStatus?) {
            LogUtils.logError(
                StringCipher.decode(byteArrayOf(), 197),
                ByteStrings.StringDecoder.StringDecoder.decode(byteArrayOf(), 45) + currentStatus
            )

            // Branches on ordinal position, so reordering AdStatus constants changes which event
            // fires; null and every other ordinal fall to the empty branch.
            when (currentStatus?.ordinal) {
                3 -> {
                    EventDispatcher.ToastHelper.onEvent(ByteStrings.StringDecoder.StringDecoder.decode(byteArrayOf(), 61))
                }
                4 -> {
                    EventDispatcher.ToastHelper.onEvent(StringCipher.decode(byteArrayOf(), 157))
                }
                else -> {

                }
            }
        }
    }

    fun showAdOnResume(activity: FragmentActivity) {

        LogUtils.logError(
            ByteStrings.StringDecoder.StringDecoder.decode(byteArrayOf(), 31),
            ByteStrings.StringDecoder.StringDecoder.decode(byteArrayOf(), 148)
        )
        val adId = ByteStrings.StringDecoder.StringDecoder.decode(
            byteArrayOf(),
            125
        )
        AdActivityLauncher.launchAdUrlWithDefaults(activity, adId, AdStatusConsumer)
    }
    override fun onActivityStarted(activity: Activity) {
    }
    override fun onActivityResumed(activity: Activity) {

        LogUtils.logError(
            StringCipher.decode(byteArrayOf(), 152),
            ByteStrings.StringDecoder.StringDecoder.decode(
                byteArrayOf(),
                132
            ) + inBackground + StringCipher.decode(byteArrayOf(), 44) + (System.currentTimeMillis() - lastStopTime)
        )

        // 后台停留超过20秒后返回
        if (inBackground && (System.currentTimeMillis() - lastStopTime > 20 * 1000)) {

            // showAdOnResume needs a FragmentActivity, and only activities that also implement
            // AdAwareActivity get the ad; others resume silently but still clear the flag below.
            if (activity is FragmentActivity && activity is AdAwareActivity) {

                showAdOnResume(activity)
            }
        }

        // Cleared on every resume, including short ones: a stop at 0 s and a resume at 25 s gives
        // 25000 > 20000 and the ad launches, while a resume at 15 s shows nothing and forgets that
        // stay.
        inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

        // Once a stop marks the app as backgrounded, later stops keep the first timestamp; while
        // the app still counts as foreground, each stop checks again and refreshes the time.
        if (!inBackground) {

            inBackground = !ProcessUtils.isAppInForeground()
            lastStopTime = System.currentTimeMillis()
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {


    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so instance builds the tracker once even across
         * threads.
         */
        private val trackerLazy = lazy {
            ActivityLifecycleTracker()
        }

        /** The one tracker, as the App's delegate registers it. */
        val instance: ActivityLifecycleTracker get() = trackerLazy.value

    }
}
