package widget.pin

import cn.thwandroidcic.wvcctssonar.R

/** The ids of the hot-news widget's views. */
object LayoutIds {
    /** The widget's hot-news list. */
    val hot_list = R.id.hot_list
}
