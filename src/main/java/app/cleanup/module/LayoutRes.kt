package app.cleanup.module

import cn.thwandroidcic.wvcctssonar.R

/** The WeChat/QQ page's layouts, by name. */
object LayoutRes {
    @JvmField val cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header
}

/** The WeChat/QQ page's drawables, by name. */
object DrawableRes {
    @JvmField val cleanup_junk_waring = R.drawable.cleanup_junk_waring
}
