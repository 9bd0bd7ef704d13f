package app.cleanup.res

import cn.thwandroidcic.wvcctssonar.R

/** The WeChat/QQ page's list layouts, by name. */
object LayoutRes {
    @JvmField val cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend
    @JvmField val cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify
    @JvmField val cleanup_item_menu = R.layout.cleanup_item_menu
}

/** The WeChat/QQ page's list drawables, by name. */
object DrawableRes {
    @JvmField val cleanup_box_round_sel = R.drawable.cleanup_box_round_sel
    @JvmField val cleanup_box_round_nor = R.drawable.cleanup_box_round_nor
    @JvmField val cleanup_shape_btn_sel = R.drawable.cleanup_shape_btn_sel
}
