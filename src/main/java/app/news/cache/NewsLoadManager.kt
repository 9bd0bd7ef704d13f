package app.news.cache

import app.core.apiimpl.news.data.source.NewsDataSource
import app.ads.dislike.click.NewsBaiduImpl
import app.ads.dislike.click.NewsCache
import fragment.navigation.NavigationRegistry
import fragment.navigation.NavigationLogTag
import app.ui.model.Placement
import app.cache.model.StatusResult
import app.codec.StringDecoder
import support.text.StringCipher

/**
 * 新闻加载管理器
 * 统一处理新闻加载和缓存逻辑
 */
class NewsLoadManager private constructor() {
    
    companion object {
        @get:JvmName("instance") val instance by lazy { NewsLoadManager() }

        init {
            // 类加载时调用字符串解码器
            StringCipher.decrypt(byteArrayOf(), 56)
            StringDecoder.decode(byteArrayOf(), 99)
        }
        
        fun getInstance(): NewsLoadManager = instance
    }
    
    /**
     * 获取新闻列表
     * @param category 分类标识
     * @param pageIndex 页码
     * @return 新闻列表
     */
    suspend fun loadNews(category: String?, pageIndex: Int): StatusResult<List<Placement>> {
        val result = if (category != null) {
            getCacheManager().loadNews(category, pageIndex)  // 指定分类
        } else {
            getCacheManager().load(pageIndex)  // 默认分类
        }
        
        // 缓存第一页数据
        val cacheKey = category ?: StringDecoder.decode(byteArrayOf(), 62)
        if (pageIndex == 1) {
            val isSuccess = getCacheManager().cacheNews(cacheKey, result.value)
            NavigationLogTag.log(
                StringCipher.decrypt(byteArrayOf(), 122),
                StringDecoder.decode(byteArrayOf(), 47) + isSuccess
            )
        }
        
        return result
    }
    
    /**
     * 获取当前应该使用的新闻缓存管理器
     * @return NewsCache 或 NewsBaiduImpl
     */
    fun getCacheManager() : NewsDataSource {
        val newsStock = getNewsType()
        
        return if (newsStock == 1) {
            NewsBaiduImpl.getInstance()
        } else {
            NewsCache.getInstance()
        }
    }

    /**
     * 获取当前新闻来源类型
     * @return 类型值，未获取到配置时返回 0
     */
    /** The load mode of the cached lists: the news source type (a change of source makes the cache stale). */
    fun getLoadMode(): Int = getNewsType()

    @get:JvmName("loadModeValue")
    val loadMode: Int
        get() = getNewsType()

    /** The news source type in force (the same as [loadMode]). */
    @get:JvmName("sourceTypeValue")
    val sourceType: Int
        get() = getNewsType()

    @get:JvmName("cacheManagerValue")
    val cacheManager: NewsDataSource
        get() = getCacheManager()

    /** The news source in force, asked for its channels. */
    @get:JvmName("apiValue")
    val api: NewsDataSource
        get() = getCacheManager()

    fun getNewsType(): Int {
        val appInfo = NavigationRegistry.getInstance().current
        return appInfo?.kind ?: 0
    }
}
