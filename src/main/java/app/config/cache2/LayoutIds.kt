package app.config.cache2

import cn.thwandroidcic.wvcctssonar.R

/** Layouts of the console pages. */
object LayoutIds {
    @JvmField val ppp_item_console = R.layout.ppp_item_console
    @JvmField val ppp_layout_console_list = R.layout.ppp_layout_console_list
}
