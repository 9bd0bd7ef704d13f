/*
 * Builds a TabItemView from a Context and a TabItem, copying resId and name; a null or mistyped
 * argument makes its cast throw.
 */
package app.ui.tab.badge

import android.content.Context
import app.cache.model.AdActivityLauncher
import tab.TabItem

object BadgeViewFactory : AdActivityLauncher {
    override fun create(ctx: Any?, notUse: Any?, tab: Any?): Any? {
        val context = ctx as Context
        val item = tab as TabItem
        return TabItemView(context).apply {
            mResId = item.resId
            mName = item.name
        }
    }
}
