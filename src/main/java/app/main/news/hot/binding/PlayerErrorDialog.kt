package app.main.news.hot.binding

/** HotNewsFragment's name for the hot-news page's binding. */
typealias PlayerErrorDialog = app.core.feature.news.databinding.PlayerErrorDialog
