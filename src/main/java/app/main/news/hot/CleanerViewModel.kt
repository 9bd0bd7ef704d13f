package app.main.news.hot

import cn.thwandroidcic.wvcctssonar.R

/** The layout of the hot-news page ([app.news.hot.view.HotNewsFragment]). */
object CleanerViewModel {
    /** The hot-news page: the box its news page goes into, with its loading view. */
    val news_fragment_container = R.layout.news_fragment_container
}
