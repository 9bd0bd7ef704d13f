package app.main.ui.module.databinding

/** NewsFragment's name for the content-SDK news page's binding. */
typealias FeedBinding = app.client.feed.ui.binding.FeedBinding
