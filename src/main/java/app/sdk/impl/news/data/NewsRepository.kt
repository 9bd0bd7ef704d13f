package app.sdk.impl.news.data

/** NewsMultiViewModel's name for the news lists' repository. */
typealias NewsRepository = com.app.apiimpl.news.data.NewsRepository
