/*
 * Bundles the context, tab name, settings and animation flag that PopupHost copies into a
 * TabRequest.
 */
package app.ad.ui

import android.content.Context
import app.account.settings.AdSettings

class TabContext(
    private val activity: Context,
    val tabName: String,
    val config: AdSettings,
    val animated: Boolean,
) {
    fun getActivity(): Context = activity
}
