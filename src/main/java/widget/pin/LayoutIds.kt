package widget.pin

import cn.thwandroidcic.wvcctssonar.R

/** The ids of the hot-news widget's views. */
object LayoutIds {
    /** The widget's hot-news list. */
    val hot_list = R.id.hot_list

    /** The box of the content-SDK news page that the SDK's page goes into. */
    @JvmField
    val container_layout = R.id.container_layout
}
