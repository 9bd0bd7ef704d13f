/*
 * Listens to activity lifecycle events and calls ConfigHelper.startAdLoad the first time an
 * activity that implements Marker is resumed. Every other callback is empty. One shared instance
 * is created on first access through observerLazy. The resumeHandled flag on that instance keeps
 * later resumes from starting the load again.
 */
package app.ad.loader2

import app.cache.model.Marker
import app.ads.config.ConfigHelper

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.concurrent.atomic.AtomicBoolean

import app.codec.StringDecoder

class AdHelper : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val observerLazy: Lazy<AdHelper> = lazy { AdHelper() }

        init {
            StringDecoder.decode(byteArrayOf(), 98)
        }
    }

    /**
     * Nothing here resets this flag, so once the first Marker activity has resumed, later resumes
     * of any activity do nothing.
     */
    @JvmField
    var resumeHandled = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    // Starts ad loading once, on the first resumed Marker activity
    override fun onActivityResumed(activity: Activity) {
        if (!this.resumeHandled.get() && activity is Marker) {
            this.resumeHandled.set(true)
            ConfigHelper.startAdLoad()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
