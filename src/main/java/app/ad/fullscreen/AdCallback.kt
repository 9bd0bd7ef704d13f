/*
 * Tracks one fullscreen ad's lifecycle through atomic flags and a creation timestamp, and delivers
 * status updates on the main thread. dispatchResult wraps the status, this callback and a reason
 * in an AdStatusConsumer. It runs that consumer at once when already on the main looper and
 * otherwise posts it through mainHandler. Timeout handling comes from TimeoutCallback, which
 * subclasses complete by implementing onTimeout.
 */
package app.ad.fullscreen

import android.os.Handler
import android.os.Looper
import app.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

 abstract class AdCallback(): TimeoutCallback() {
    @JvmField
    val startTime: Long = System.currentTimeMillis()
    @JvmField
    val isShown: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val isClicked: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val isClosed: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val isFailed: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var isRewarded: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var isLoading: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var isDestroyed: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var isTimedOut: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var isExpired: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    // Hands the status to the consumer on the main thread.
    fun dispatchResult(status: AdStatus, status_reason: String = "") {
        val filter = AdStatusConsumer(status, this, status_reason)
        // On the main thread the consumer runs synchronously, before dispatchResult returns,
        // instead of waiting for a queued post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            filter.accept(true)
        } else {
            mainHandler.post(ListenerRunnable(filter))
        }
    }

    fun dispatchStatus(status: AdStatus, statusReason: String = "") = dispatchResult(status, statusReason)

    /**
     * Does nothing by default, so subclasses override it only when they need to react.
     */
    open fun onStatusUpdate(status: AdStatus, statusReason: String) {

    }

    fun elapsedMillis(): Long {
        return System.currentTimeMillis() - startTime
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 125)
        }
    }
}
