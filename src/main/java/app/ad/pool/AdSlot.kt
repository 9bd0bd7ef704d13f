/*
 * Describes one named ad slot: a name, optional lifecycle owner and fallback view factory, a
 * timeout and retry limit, plus mutable settings such as source, parent, extras, priority, weight
 * and load count.
 */
package app.ad.pool

import app.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import app.view.binding.ViewFactory
import androidx.lifecycle.LifecycleOwner
import guard.text.TextDecoder

class AdSlot(val slotName: String) {

    /**
     * Delegates to the primary constructor for the name, then assigns the four optional settings,
     * which default to null or zero.
     */
    constructor(
        slotName: String,
        callback: LifecycleOwner? = null,
        fallback: ViewFactory? = null,
        timeoutMillis: Long = 0L,
        retryLimit: Int = 0
    ) : this(slotName) {
        this.callback = callback
        this.fallback = fallback
        this.timeoutMillis = timeoutMillis
        this.retryLimit = retryLimit
    }

    var source: AdSource = AdSource.UNKNOWN

    var callback: LifecycleOwner? = null
    var fallback: ViewFactory? = null
    var timeoutMillis: Long = 0
    var retryLimit: Int = 0

    var parent: ViewFactory? = null

    var extras: HashMap<String, String>? = null

    var priority: Int = 0
    var weight: Int = 0

    var loadCount: Int = 0

    fun putExtra(key: String, value: String) {
        if (extras == null) extras = hashMapOf()
        // The key and value are stored as values under two fixed decoded keys rather than as one
        // mapping; the map is created on first use.
        extras?.put(StringDecoder.decode(byteArrayOf(), 209), key)
        extras?.put(TextDecoder.decode(byteArrayOf(), 136), value)
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 36) + slotName +
            TextDecoder.decode(byteArrayOf(), 56) + (callback != null) +
            StringDecoder.decode(byteArrayOf(), 0) + (fallback != null) +
            TextDecoder.decode(byteArrayOf(), 74) + timeoutMillis +
            TextDecoder.decode(byteArrayOf(), 79) + retryLimit +
            TextDecoder.decode(byteArrayOf(), 105) + source +
            TextDecoder.decode(byteArrayOf(), 81) + priority + ")"
    }

    /**
     * Source, parent, extras, priority, weight and loadCount are ignored, so two slots differing
     * only in these are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlot) return false
        if (slotName != other.slotName) return false
        if (callback != other.callback) return false
        if (fallback != other.fallback) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (retryLimit != other.retryLimit) return false
        return true
    }

    /**
     * Combines the same five fields as equals with the usual multiply-by-31 scheme, keeping equal
     * slots at equal hashes.
     */
    override fun hashCode(): Int {
        var result = slotName.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + retryLimit
        return result
    }

}
