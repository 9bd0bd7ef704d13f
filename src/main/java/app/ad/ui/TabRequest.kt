/*
 * Mutable holder for a request's context, binder and display fields; title and message start
 * empty, store null, enabled false.
 */
package app.ad.ui

import android.content.Context
import app.account.settings.InfoStringHolder

class TabRequest(
    var context: Context,
    var binder: TabBinder,
) {
    var title = ""
    var message = ""
    var store: InfoStringHolder? = null
    var enabled: Boolean = false
}
