/*
 * Defines a tab of type 4 whose availability runs through an ordered chain of checks. It is hidden
 * when a user is logged in. It is also hidden when any one of three ThrottleGate conditions holds;
 * that branch records a gate event with argument 2 and logs a message. Otherwise it is available
 * only if TabHelper finds an entry for a decoded key. The class is open and is never selectable.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.config.cache2.ThrottleGate
import app.config.cache2.EventDispatcher
import app.config.cache2.AppProxy
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.newtab.tabs.TabHelper
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import guard.text.TextDecoder

open class ProfileTab : TabItem() {

    override fun isAvailable(): Boolean {
        // The login check runs first, so no gate event is recorded or logged for a logged-in user.
        if (AppProxy.isLoggedIn()) {
            Log2.tag(StringCodec.decode(byteArrayOf(), 225)).info(TextDecoder.decode(byteArrayOf(), 210))
            return false
        }
        val app = AppComponentHolder.baseAppComponent
        // The gates are chained with else-if, so at most one record call and one log line happen
        // per call, and the first matching gate decides.
        if (ThrottleGate.checkDeviceAllowed(app.context())) {
            ThrottleGate.recordFirstEvent(2)
            val message = StringBuilder().append(StringCodec.decode(byteArrayOf(), 157))
            // XOR-chain decoding of the message suffix
            val bs = byteArrayOf()
            // The loop walks backwards so that bs[i - 1] still holds its encoded value when it is
            // XORed into bs[i].
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant; each branch
            // uses its own constant.
            bs[0] = (bs[0].toInt() xor 190).toByte()
            Log2.log(message.append(String(bs, Charsets.UTF_8)).toString())
            return false
        } else if (ThrottleGate.isRemoteFlagEnabled()) {
            ThrottleGate.recordSecondEvent(2)
            val message = StringBuilder().append(StringCodec.decode(byteArrayOf(), 29))
            // XOR-chain decoding of the message suffix
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 184).toByte()
            Log2.log(message.append(String(bs, Charsets.UTF_8)).toString())
            return false
        } else if (ThrottleGate.isRegionMatched()) {
            ThrottleGate.recordThirdEvent(2)
            val message = StringBuilder().append(StringCodec.decode(byteArrayOf(), 219))
            // XOR-chain decoding of the message suffix
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 78).toByte()
            Log2.log(message.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        // Reached only when every gate is false; availability then depends on the lookup returning
        // a non-null entry.
        return TabHelper.findTabEntry(TextDecoder.decode(byteArrayOf(), 21)) != null
    }

    override val key: String
        get() = StringCodec.decode(byteArrayOf(), 48)

    override val type: Int
        get() = 4

    override val resId: Int
        get() = R.drawable.zyp

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() = FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 218))

    override fun register() {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 47))
    }

    override fun isSelectable(): Boolean {
        return false
    }
}
