/*
 * Keeps a running view of the app's activities by registering one lifecycle listener on the
 * application when the single instance is first built. Each lifecycle event is logged through
 * AppDirProvider, updates the created or resumed list where relevant, and is then passed to each
 * entry of callbacks in list order. The foreground value is recomputed on every resume and pause
 * from whether any activity is still resumed. Because the instance is built lazily, events that
 * happen before instance is first read are never seen.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.codec.StringDecoder
import ByteStrings.holder.Cache2
import logging.log
import app.storage.cache.AppDirProvider
import app.storage.cache.AppHolder
import app.codec.base64.Base64Decoder

class ActivityMonitor private constructor() {
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()
    /**
     * An activity is added on create and removed on destroy, so this holds only live activities;
     * the getter below returns a filtered copy rather than this list.
     */
    private val createdActivities = ArrayList<Activity?>()
    /**
     * An activity is added on resume and removed on pause; its size alone decides foreground.
     */
    private val resumedActivities = ArrayList<Activity?>()
    val foreground = Cache2(false)

    /** The activities created and not yet destroyed. */
    val activities: List<Activity>
        get() = createdActivities.filterNotNull()

    init {
        // Runs once, because the constructor is private and only the lazy instance calls it.
        AppHolder.application.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    private inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppDirProvider.log(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 253),
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 13) + activity
            )
            // Added before forwarding, so listeners already find the new activity in activities.
            createdActivities.add(activity)
            for (callback in callbacks) callback.onActivityCreated(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            AppDirProvider.log(
                StringDecoder.decode(byteArrayOf(), 48),
                StringDecoder.decode(byteArrayOf(), 174) + activity
            )
            for (callback in callbacks) callback.onActivityStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            AppDirProvider.log(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 148),
                StringDecoder.decode(byteArrayOf(), 208) + activity
            )
            resumedActivities.add(activity)
            // With the usual order, A pauses before B resumes: the size goes 1 to 0 (false) then 0
            // to 1 (true), so foreground briefly reads false during a switch.
            foreground.setValue(resumedActivities.size > 0)
            for (callback in callbacks) callback.onActivityResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            AppDirProvider.log(
                StringDecoder.decode(byteArrayOf(), 6),
                StringDecoder.decode(byteArrayOf(), 81) + activity
            )
            // remove drops only the first matching entry and does nothing if the activity is
            // absent, leaving the size unchanged.
            resumedActivities.remove(activity)
            foreground.setValue(resumedActivities.size > 0)
            for (callback in callbacks) callback.onActivityPaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            AppDirProvider.log(
                StringDecoder.decode(byteArrayOf(), 145),
                StringDecoder.decode(byteArrayOf(), 166) + activity
            )
            for (callback in callbacks) callback.onActivityStopped(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppDirProvider.log(
                StringDecoder.decode(byteArrayOf(), 218),
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 104) + activity
            )
            for (callback in callbacks) callback.onActivitySaveInstanceState(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppDirProvider.log(
                StringDecoder.decode(byteArrayOf(), 115),
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 139) + activity
            )
            // Removed before forwarding, so listeners no longer see the destroyed activity in
            // activities.
            createdActivities.remove(activity)
            for (callback in callbacks) callback.onActivityDestroyed(activity)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build one
         * instance.
         */
        private val INSTANCE = lazy { ActivityMonitor() }

        val instance: ActivityMonitor get() = INSTANCE.value

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 135)
        }
    }
}
