package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import app.ads.dislike.click.NewsBaiduImpl
import app.cache.model.StatusResult
import app.codec.base64.Base64Decoder
import app.ui.model.Placement
import app.ui.model.Target
import fragment.navigation.NavigationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news lists' Baidu source (NewsBaiduImpl) on the Baidu content feed stand-in. */
@RunWith(RobolectricTestRunner::class)
class BaiduNewsSourceTest {
    @After fun tearDown() { NavigationRegistry.instance.listeners.value = null }

    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.Main) { block() }
        val end = System.currentTimeMillis() + 10000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return job.getCompleted()
    }

    @Test
    fun baiduNewsSourceLoadsAPageAndKeepsIt() {
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), "app-id"))
        // the app's text-size model, made on the main thread by the screens that scale their text
        app.speed.ui.SpeedViewModel.getInstance()
        val source = NewsBaiduImpl()
        val page = await { source.loadFeed(1) }
        assertEquals(0, page.code)
        assertEquals(1, page.value!!.size) // the stand-in's one blank post
        assertTrue(await { source.saveNewsCache("tab", page.value) })
        assertEquals(page.value, await { source.getCachedNews("tab") })
    }

    @Test
    fun noBaiduSourceGivesAnError() {
        val page: StatusResult<List<Placement>> = await { NewsBaiduImpl().loadFeed(1) }
        assertEquals(1, page.code)
        assertNull(page.value)
    }
}
