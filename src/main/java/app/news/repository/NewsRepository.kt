package app.news.repository

/** The news lists' repository (the news pages come through NewsLoadManager; the hot list through its loader). */
typealias NewsRepository = com.app.apiimpl.news.data.NewsRepository
