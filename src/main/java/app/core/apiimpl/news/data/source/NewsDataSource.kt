package app.core.apiimpl.news.data.source

/** NewsLoadManager's name of the news lists' source: one interface, [app.ads.dislike.NewsCacheManager]. */
typealias NewsDataSource = app.ads.dislike.NewsCacheManager
