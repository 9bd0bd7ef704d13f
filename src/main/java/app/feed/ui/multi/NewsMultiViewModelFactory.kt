package app.feed.ui.multi

/** NewsSingleFragment's name for the news tabs' model factory. */
typealias NewsMultiViewModelFactory = app.news.multi.NewsMultiViewModelFactory
