/*
 * Defines a tab of type 200 that is shown only when the current AuthManager session has a fallback
 * whose isChatServiceEnabled returns true. The fragment is obtained through a
 * FragmentRouteObservable on a decoded route, and registering it fires a decoded event through
 * EventDispatcher.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.analytics.report.AuthManager
import app.config.cache2.EventDispatcher
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import guard.text.TextDecoder

class SessionTab : TabItem() {

    /**
     * Follows the same null checks as the currency-gated tab but tests a different fallback flag.
     */
    override fun isAvailable(): Boolean {
        // With no session, or a session without a fallback, the method falls through to false, so
        // the tab stays hidden.
        val currentSession = AuthManager.instance.getCurrentSession()
        if (currentSession != null) {
            val fallback = currentSession.fallback
            if (fallback != null) {
                return fallback.isChatServiceEnabled()
            }
        }
        return false
    }

    override val key: String
        get() = TextDecoder.decode(byteArrayOf(), 21)

    override val type: Int
        get() = 200

    override val resId: Int
        get() = R.drawable.cm3

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() = FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 83))

    override fun register() {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 65))
    }
}
