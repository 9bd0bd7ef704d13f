package com.app.apiimpl.news.data

import app.ads.dislike.click.CpuAdLoader
import app.ads.dislike.click.HotNewsLoadLambda
import app.cache.model.StatusResult
import app.ui.model.Placement

/** The hot-news list's source: pages of the Baidu content feed, as [HotNewsLoadLambda] loads them. */
class NewsRepository {

    suspend fun loadMoreHotNews(page: Int, category: String): StatusResult<List<Placement>> =
        HotNewsLoadLambda(CpuAdLoader.instance, page, category).invoke() ?: StatusResult(1)
}
