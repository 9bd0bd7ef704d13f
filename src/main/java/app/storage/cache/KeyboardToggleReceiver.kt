/*
 * Waits for a result and, only for codes 1 and 3, toggles the soft keyboard with zero flags; other
 * codes do nothing.
 */
package app.storage.cache

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.codec.bytes.ByteStringDecoder

class KeyboardToggleReceiver(handler: Handler?) : ResultReceiver(handler) {
    /**
     * AppHolder.application must be assigned before a result arrives.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 1 || resultCode == 3) run {
            (AppHolder.application.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 50)) as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
