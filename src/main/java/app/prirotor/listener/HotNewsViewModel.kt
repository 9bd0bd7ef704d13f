package app.prirotor.listener

import androidx.lifecycle.MutableLiveData
import com.app.apiimpl.news.ad.NewsAdViewFactories
import com.app.apiimpl.news.data.NewsRepository
import app.news.hot.state.NewsQuery
import com.app.core.feed.news.config.NewsAdConfig
import app.ui.model.LifecycleCallbacks
import app.ui.model.Placement
import app.cache.model.StatusResult
import app.ui.base.BaseViewModel
import app.codec.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hot news list ViewModel: loads pages of news and inserts ad items into the list.
 */
class HotNewsViewModel(
    private val repository: NewsRepository
) : BaseViewModel() {

    val appendFlow = MutableLiveData<StatusResult<List<Placement>>>()
    val replaceFlow = MutableLiveData<StatusResult<List<Placement>>>()
    private var pageIndex = AtomicInteger(0)
    private var loadedCount = 0 // Items added after the last inserted ad
    private var firstLoad = true // True until the first ad has been placed
    @JvmField var currentState: LifecycleCallbacks? = null
    var lastCursor: String = ""
    var category: String = ""

    companion object {
        // Decoded once at class load; the results are not used
        init {
            StringDecoder.decode(byteArrayOf(), 43)
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }

    fun loadHotNews(bln: Boolean) {

        launch {
            // Calculate which batch/page we're requesting
            val pageNum = if (bln) 1 else pageIndex.get() + 1

            val result = repository.loadMoreHotNews(pageNum, category)

            if (result.isSuccess()) pageIndex.set(pageNum)
            if (bln) appendFlow.setValue(result)
            else replaceFlow.setValue(result)
        }
    }

    /**
     * Position of the first ad in a fresh list; once an ad has been placed,
     * the number of items between two ads.
     */
    fun getPageSize(): Int {
        return if (firstLoad) {
            NewsAdConfig.getInstance().firstPosition
        } else {
            NewsAdConfig.getInstance().interval
        }

    }

    fun addItems(
        firstLoad: Boolean,
        list: List<Any>
    ): MutableList<Any> {
        val l = list.toMutableList()
        if (firstLoad) {
            this.firstLoad = true
            loadedCount = 0
        }
        var index = getPageSize() - loadedCount
        if (index < 0) index = 0
        while (index < l.size) {
            val newsModel = NewsQuery(
                StringDecoder.decode(byteArrayOf(), 21),
                NewsAdViewFactories.createRandomStrategy(),
                NewsAdViewFactories.createItemDecoration()
            )
            l.add(index, newsModel)
            this.firstLoad = false
            index = getPageSize() + (index + 1)
        }

        // Items after the last inserted ad, carried over to the next batch
        loadedCount = l.size - (index - getPageSize())
        return l
    }
}
