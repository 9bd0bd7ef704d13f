package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import app.ads.dislike.click.NewsBaiduImpl
import app.ads.dislike.click.NewsCache
import app.cache.model.ResultCallback
import app.cache.model.StatusResult
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.ui.model.Target
import fragment.navigation.NavigationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** The news lists' page loads (J26): NewsLoadManager picks the config's news source, loads a page, keeps page 1. */
@RunWith(RobolectricTestRunner::class)
class NewsPageLoadTest {
    @After fun tearDown() { NavigationRegistry.instance.listeners.value = null }

    private fun baiduSource() {
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), "app-id"))
        // the app's text-size model, made on the main thread by the screens that scale their text
        app.speed.ui.SpeedViewModel.getInstance()
    }

    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.Main) { block() }
        val end = System.currentTimeMillis() + 10000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return job.getCompleted()
    }

    /** Runs NewsCacheManager's refresh and waits for its status, running the main looper (the SDK answers there). */
    private fun refresh(): Boolean? {
        val status = AtomicReference<Boolean?>()
        NewsCacheManager.getInstance().load(ResultCallback { status.set(it) })
        val end = System.currentTimeMillis() + 10000
        while (status.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return status.get()
    }

    @Test
    fun newsListLoadsAPageAndKeepsTheFirst() {
        baiduSource()
        val manager = NewsLoadManager.getInstance()
        assertSame(NewsBaiduImpl.getInstance(), manager.getCacheManager())
        val page = await { manager.loadNews(null, 1) }
        assertEquals(0, page.code)
        assertEquals(1, page.value!!.size) // the stand-in's one blank post
        // page 1 is kept under the default tab's key: the list a failed refresh falls back to
        assertEquals(page.value, await { manager.getCacheManager().queryNews(StringDecoder.decode(byteArrayOf(), 62)) })
    }

    @Test
    fun cacheRefreshLoadsTheFirstTabOfTheSource() {
        baiduSource()
        assertEquals(true, refresh())
        // once the cache has expired (no time is set here), a refresh fetches the news again
        val first = NewsCacheManager.getInstance().cachedNews
        assertEquals(true, refresh())
        assertNotSame(first, NewsCacheManager.getInstance().cachedNews)
    }

    @Test
    fun withoutBaiduTheContentSdkSourceIsTaken() {
        val manager = NewsLoadManager.getInstance()
        assertSame(NewsCache.getInstance(), manager.getCacheManager())
        assertEquals(false, refresh()) // no channels: nothing is cached
    }
}
