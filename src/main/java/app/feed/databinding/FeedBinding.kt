package app.feed.databinding

/** NewsSingleFragment's name for the news list page's binding. */
typealias FeedBinding = app.main.ui.news.databinding.FeedBinding
