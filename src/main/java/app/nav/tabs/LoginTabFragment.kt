/*
 * Decides whether a tab item of type 3 is shown by checking login state and then a chain of
 * ThrottleGate conditions, logging a message for whichever condition matches. Like the other tab
 * items, it also supplies an icon, key, route-based fragment factory and registration event. The
 * class is open, so subclasses can override these members.
 */
package app.nav.tabs

import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.config.cache2.AppProxy
import app.config.cache2.ThrottleGate
import tab.TabItem
import app.newtab.tabs.TabHelper
import app.ui.fragmentnav.FragmentRouteObservable
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import app.codec.ByteStrings

open class LoginTabFragment : TabItem() {
    override val type: Int get() = 3

    override fun isAvailable(): Boolean {
        // A logged-in user never gets this tab: only an info log is written, and the method falls
        // through to false.
        if (AppProxy.isLoggedIn()) {
            Log2.tag(ByteStrings.decode(byteArrayOf(), 56)).info(Base64Decoder.decode(byteArrayOf(), 106))
        } else {
            val component = AppComponentHolder.baseAppComponent
            // The gate checks run in order, and only the first that passes records its event with
            // code 4 and logs. Any of them passing makes the tab unavailable, so the tab-entry
            // lookup is reached only when all three fail.
            if (ThrottleGate.checkDeviceAllowed(component.context())) {
                ThrottleGate.recordFirstEvent(4)
                val builder = StringBuilder()
                    .append(ByteStrings.decode(byteArrayOf(), 108))
                val bs = byteArrayOf()
                // undo the chained XOR on the message bytes
                for (i in bs.size - 1 downTo 1) {
                    // Walking from the end keeps bs[i - 1] still encoded when bs[i] is XORed with
                    // it; for encoded bytes [a, b], bs[1] becomes b xor a before a itself changes.
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                // The first byte has no predecessor, so it is XORed with a fixed constant instead.
                bs[0] = (bs[0].toInt() xor 190).toByte()
                Log2.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleGate.isRemoteFlagEnabled()) {
                ThrottleGate.recordSecondEvent(4)
                val builder = StringBuilder()
                    .append(Base64Decoder.decode(byteArrayOf(), 0))
                val bs = byteArrayOf()
                // undo the chained XOR on the message bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 184).toByte()
                Log2.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (ThrottleGate.isRegionMatched()) {
                ThrottleGate.recordThirdEvent(4)
                val builder = StringBuilder()
                    .append(Base64Decoder.decode(byteArrayOf(), 161))
                val bs = byteArrayOf()
                // undo the chained XOR on the message bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 78).toByte()
                Log2.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabHelper.findTabEntry(Base64Decoder.decode(byteArrayOf(), 6)) != null) {
                return true
            }
        }
        return false
    }

    override val resId: Int get() = R.drawable.hlj
    override val fragmentFactory: Observable<androidx.fragment.app.Fragment>
        get() = FragmentRouteObservable(Base64Decoder.decode(byteArrayOf(), 130))
    override val key: String get() = Base64Decoder.decode(byteArrayOf(), 203)
    override fun register() {
        EventDispatcher.onEvent(Base64Decoder.decode(byteArrayOf(), 214))
    }

    override fun createFragment(): androidx.fragment.app.Fragment? {
        return null
    }

}
