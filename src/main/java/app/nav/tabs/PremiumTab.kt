/*
 * Defines a tab of type 201 that is shown only when the current AuthManager session has a fallback
 * whose isCurrencyValid returns true. Like the other tabs, it routes to its screen through a
 * FragmentRouteObservable and fires a decoded event when registered.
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

class PremiumTab : TabItem() {

    /**
     * A missing session and a missing fallback both lead to false, so the tab stays hidden until
     * both exist and the currency check passes.
     */
    override fun isAvailable(): Boolean {
        val currentSession = AuthManager.instance.getCurrentSession()
        if (currentSession != null) {
            val fallback = currentSession.fallback
            if (fallback != null) {
                return fallback.isCurrencyValid()
            }
        }
        return false
    }

    override val key: String
        get() = StringCodec.decode(byteArrayOf(), 141)

    override val type: Int
        get() = 201

    override val resId: Int
        get() = R.drawable.f5g

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() {
            return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 173))
        }

    override fun register() {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 171))
    }
}
