/*
 * Registers an ARouter provider that inspects string callbacks from a web scroll page and stores a
 * persistent flag when one matches a known prefix.
 */
package app.safe.delegate

import android.content.Context
import guard.text.TextDecoder
import app.crash.Log2
import app.lib.base.kit.storage.prefs.PreferenceStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.us.DoIProvider2
import support.text.StringCipher

@Route(path = "/web/scroll/callback")
class ScrollCallbackProvider : DoIProvider2 {
    override fun executeWith(t: Any?) {
        // Only non-empty string callbacks are handled
        val p = t as? String
        if (p.isNullOrEmpty()) return
        // Prefixes are checked in order, so a string matching the first never reaches the second
        // check; unmatched strings are ignored, and flags are only ever set to true here.
        if (p.startsWith(TextDecoder.decode(byteArrayOf(), 144))) {
            Log2.log(StringCipher.decode(byteArrayOf(), 194))
            PreferenceStore.putBoolean(TextDecoder.decode(byteArrayOf(), 103), true)
        } else if (p.startsWith(TextDecoder.decode(byteArrayOf(), 1))) {
            Log2.log(TextDecoder.decode(byteArrayOf(), 84))
            PreferenceStore.putBoolean(StringCipher.decode(byteArrayOf(), 21), true)
        }
    }

    override fun init(context: Context) {

    }
}
