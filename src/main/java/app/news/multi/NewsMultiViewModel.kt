/*
 * Holds the tab state for NewsMultiFragment and picks where the tabs come from. Inside launch,
 * loadTab uses NewsCacheManager's cached tabs only when the cache and load managers share a
 * sourceType, type is 0 and the cache is non-empty. In every other case it calls getTabs(type) on
 * NewsLoadManager's api. postValue publishes the result to tabsLiveData and may be called from any
 * thread. For type 0, onCleared passes null to the cache manager's load.
 */
package app.news.multi

import app.ui.base.BaseViewModel
import app.ui.model.LifecycleCallbacks
import app.ui.model.Target
import fragment.navigation.NavigationRegistry
import app.cache.model.StatusResult
import app.sdk.impl.news.data.NewsRepository
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.codec.base64.Base64Decoder
import o0oo0ooO.o0oOo0O0.o0o000O0
import androidx.lifecycle.MutableLiveData

class NewsMultiViewModel(val repository: NewsRepository) : BaseViewModel() {

    var presenter: LifecycleCallbacks? = null

    val tabsLiveData = MutableLiveData<StatusResult<List<Target>>>()

    /**
     * Stays -1 until the fragment copies it from its arguments.
     */
    var type: Int = -1

    var category: String = ""

    override fun onCleared() {
        val type = this.type
        // resolves the registry instance before checking the type
        NavigationRegistry.getInstance()
        if (type == 0) {
            NewsCacheManager.instance.load(null)
        }
    }

    fun loadTab() {
        launch {
            val type = type
            // Example: matching source types, type 0 and three cached tabs give a StatusResult
            // holding those tabs without calling the api, while type 1 always calls getTabs(1).
            val result = if (NewsCacheManager.instance.sourceType == NewsLoadManager.instance.sourceType) {
                // resolves the registry instance before checking the type
                NavigationRegistry.getInstance()
                if (type == 0) {
                    val cachedTabs = NewsCacheManager.instance.cachedTabs
                    if (!cachedTabs.isNullOrEmpty()) {
                        StatusResult(0, o0o000O0.oo0o00Oo(byteArrayOf(), 28), cachedTabs)
                    } else {
                        NewsLoadManager.instance.api.getTabs(type)
                    }
                } else {
                    NewsLoadManager.instance.api.getTabs(type)
                }
            } else {
                NewsLoadManager.instance.api.getTabs(type)
            }
            tabsLiveData.postValue(result)
        }
    }

    companion object {
        init {
            // decoded value is discarded
            Base64Decoder.decode(byteArrayOf(), 126)
        }
    }
}
