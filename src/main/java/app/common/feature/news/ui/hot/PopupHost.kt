package app.common.feature.news.ui.hot

/** The hot-news page as HotNewsActivity imports it. */
typealias PopupHost = app.prirotor.listener.PopupHost
