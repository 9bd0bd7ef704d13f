/*
 * Holds the safety check's shared state: the params and success flag that SafeResultCallback
 * writes, plus a logging helper the delegates use.
 */
package app.safe.delegate

import guard.text.TextDecoder
import app.crash.Log2
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.ktx.lazyValue
import com.dn.dg.data.SafeCtrParams
import java.util.concurrent.atomic.AtomicBoolean
import ByteStrings.holder.Cache2
import support.text.StringCipher

internal object SafeManager {
    val debugFlagProvider = lazyValue(DebugFlagSupplier)
    var params: SafeCtrParams? = null
    /**
     * Both debug holders start from the stored flag, so reading debugFlagProvider.value here loads
     * it when SafeManager initializes; SafeResultCallback later overwrites both.
     */
    val debugOnState = Cache2(debugFlagProvider.value)
    val debugEnabled = AtomicBoolean(debugFlagProvider.value)

    fun log(log: String) {
        Log2.tag(StringCipher.decode(byteArrayOf(), 127)).log(log)
    }

    // Reads the stored flag once, on first access of debugFlagProvider
    object DebugFlagSupplier : () -> Boolean {
        override fun invoke(): Boolean = PreferenceStore.getBoolean(TextDecoder.decode(byteArrayOf(), 87), false)
    }

}
