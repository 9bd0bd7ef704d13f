package app.main.ui.module

import cn.thwandroidcic.wvcctssonar.R

/** The layout of the content-SDK news page ([app.feed.listener.NewsFragment]). */
object CleanerViewModel {
    val news_fragment_tt = R.layout.news_fragment_tt
}
