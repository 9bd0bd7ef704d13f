package app.core.cleanup

import cn.thwandroidcic.wvcctssonar.R

/** The check-box drawables of the bin's rows. */
object SelectFragment {
    @JvmField val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected
    @JvmField val cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected
}
