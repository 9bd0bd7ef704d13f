/*
 * Tracks which activities are alive and how many are started, so it can tell when the app moves to
 * the background. Lifecycle callbacks fill a weak map of live activities and keep a started
 * counter. When that counter falls to zero, onActivityStopped may call finishActivities, which
 * closes the tracked activities. Whether that happens depends on the lazy device check and the
 * volatile autoFinish flag.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.codec.base64.Base64Decoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import app.device.DeviceTypeChecker
import app.crash.Log2
import app.base.activity.AdAwareActivity
import app.codec.ByteStrings

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let destroyed activities be collected even if onActivityDestroyed never removes
     * them; each value is the simple class name recorded at creation.
     */
    val activityNames = WeakHashMap<Activity, String>(16)
    /**
     * Goes up on each start and down on each stop, so zero means no activity is currently started.
     */
    var startedCount = 0
    /**
     * Makes the background handling run once per transition to zero started activities;
     * onActivityResumed resets it.
     */
    var paused = false
    val debugEnabled = lazy { DeviceTypeChecker.isDebugMode() }

    /**
     * Volatile, so a value written on another thread is seen by the lifecycle callbacks.
     */
    @Volatile
    var autoFinish = true

    fun finishActivities(isAutoFinish: Boolean) {
        val keys = activityNames.keys
        Log2.forTag(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 132)).info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 27) + keys.size)
        if (keys.isEmpty()) return
        // Loops over a copy of the keys, because finishing can lead to removals from the map while
        // the loop runs.
        keys.toList().forEach {
            // In the auto-finish path, AdAwareActivity instances are skipped and left running.
            if (isAutoFinish && it is AdAwareActivity) {
                Log2.forTag(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 17)).info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 115) + it)
                return@forEach
            }
            // SDK activities are only finished when they are out-of-app ones
            if (it !is IBase || it is IOutApp) {
                Log2.forTag(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 177)).debug(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 242) + it.javaClass.name)
                it.finish()
                // Turns off the exit animation of the finished activity.
                it.overridePendingTransition(0, 0)
            }
        }
        // On low-end devices this blocks the calling thread for 500 ms after finishing, and an
        // interruption ends the wait early without error.
        if (DeviceTypeChecker.isLowEndDevice()) {
            Log2.forTag(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 243)).info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 56))
            try {
                Thread.sleep(500L)
            } catch (_: InterruptedException) {

            }
        }
    }

    override fun onActivityCreated(a: Activity, bundle: Bundle?) {
        activityNames[a] = a::class.java.simpleName
    }

    override fun onActivityDestroyed(a: Activity) {
        activityNames.remove(a)
    }

    override fun onActivityPaused(a: Activity) {

    }

    override fun onActivityResumed(a: Activity) {
        if (paused) {
            paused = false
        }
    }

    override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(a: Activity) {
        ++startedCount
    }

    /**
     * Example: with two activities started, the first stop leaves 1 and does nothing, while the
     * second stop reaches 0 and runs this block once.
     */
    override fun onActivityStopped(a: Activity) {
        --startedCount
        if (!paused && startedCount == 0) {
            paused = true
            Log2.forTag(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 58)).info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 120))
            Log2.forTag(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 25)).info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 60) + debugEnabled.value + ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 68) + autoFinish)
            if (debugEnabled.value && autoFinish) finishActivities(true)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same single instance.
         */
        private val INSTANCE by lazy {
            ActivityTracker()
        }

        fun getInstance() = INSTANCE
    }
}
