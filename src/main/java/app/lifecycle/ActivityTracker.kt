/*
 * Relays every activity lifecycle event to a list of registered listeners, so one object
 * registered with the application can feed many observers. Each event goes to the listeners in the
 * order they were added. One shared tracker is created on first access through the companion's
 * lazy instance, and callers register their listeners on it.
 */
package app.lifecycle

import app.codec.StringDecoder

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    /**
     * There is no duplicate check and no way to remove a listener, so one added twice gets each
     * event twice and stays for the tracker's lifetime.
     */
    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        /**
         * Kotlin's lazy synchronizes by default, so threads that reach instance at the same time
         * during first access all get the same tracker.
         */
        private val lazyInstance = lazy { ActivityTracker() }

        val instance: ActivityTracker
            get() = lazyInstance.value

        // Decodes a string when the class loads; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 99)
        }
    }
}
