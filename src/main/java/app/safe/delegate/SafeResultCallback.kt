/*
 * Receives the SDK's verdict, saves it, mirrors it into SafeManager's shared state and then,
 * depending on the outcome and the returned params, notifies AppProxy.
 */
package app.safe.delegate

import guard.text.TextDecoder
import app.crash.Log2
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.config.cache2.AppProxy
import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import support.text.StringCipher

internal class SafeResultCallback : SafeCallback {

    override fun result(success: Boolean, ctrParams: SafeCtrParams) {
        // 日志
        SafeManager.log(StringCipher.decode(byteArrayOf(), 113) + success)
        // Persisted so the result outlives the process; the in-memory copies are updated right
        // after.
        PreferenceStore.putBoolean(StringCipher.decode(byteArrayOf(), 200), success)
        SafeManager.debugOnState.update(success)
        SafeManager.debugEnabled.set(success)
        // Must be assigned before the failure branch, which dereferences params with !!.
        SafeManager.params = ctrParams
        if (!success) {
            val p = StringBuffer(TextDecoder.decode(byteArrayOf(), 87))
            if (SafeManager.params!!.startD) {
                p.append(StringCipher.decode(byteArrayOf(), 162))
            }
            if (SafeManager.params!!.startLR) {
                // On failure, AppProxy is notified and the built message is logged only when
                // startLR is set.
                p.append(TextDecoder.decode(byteArrayOf(), 230)).let {
                    AppProxy.onSafeResult()
                    Log2.log(it.toString())
                }
            }
        } else {
            SafeManager.log(StringCipher.decode(byteArrayOf(), 230))
            // On success AppProxy is always notified.
            AppProxy.onSafeResult()
        }
    }
}
