package app.ads.dislike.click

import app.cache.model.StatusResult
import app.ui.model.Placement

/** The hot news from the Baidu content feed: the first page of [HotNewsLoadLambda] (no search word). */
typealias BddPlacement = List<Placement>

class LoadHotBaidu(private val loader: CpuAdLoader) {

    suspend fun awaitResult(): StatusResult<BddPlacement> =
        HotNewsLoadLambda(loader, 1, "").invoke() ?: StatusResult(1)
}
