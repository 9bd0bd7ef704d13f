package app.common.feature.news.databinding

/** The hot-news search input's binding (layout news_activity_hot_input). */
typealias HotInputBinding = app.main.feature.news.databinding.HotInputBinding
