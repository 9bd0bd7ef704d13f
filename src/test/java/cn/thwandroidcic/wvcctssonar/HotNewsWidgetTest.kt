package cn.thwandroidcic.wvcctssonar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViewsService
import android.widget.TextView
import app.cache.model.StatusResult
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.ui.model.Placement
import app.ui.model.Target
import app.widget.hot.worker.HotNewsWorker
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import fragment.navigation.NavigationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J29: the hot-news widget's list, filled by its worker from the Baidu content feed (stand-in). */
@RunWith(RobolectricTestRunner::class)
class HotNewsWidgetTest {
    @After fun tearDown() {
        NavigationRegistry.instance.listeners.value = null
        HotWidgetProvider.getState().apply { page = 1; items = null; errorMessage = "" }
    }

    private fun runWorker(): Boolean {
        val job = GlobalScope.async(Dispatchers.Main) { HotNewsWorker().awaitResult() }
        val end = System.currentTimeMillis() + 10000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return job.getCompleted()
    }

    /** The list's factory as the host's widget manager gets it: from the bound HotListService. */
    private fun factory() = Robolectric.setupService(HotListService::class.java)
        .onGetViewFactory(Intent()).apply { onCreate() }

    private fun row(factory: RemoteViewsService.RemoteViewsFactory, position: Int): View =
        factory.getViewAt(position).apply(RuntimeEnvironment.getApplication(), FrameLayout(RuntimeEnvironment.getApplication()))

    @Test
    fun hotNewsWidgetShowsTheBaiduHotNews() {
        // the config's news source: Baidu (kind 1) with its app id
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), "app-id"))
        assertTrue(runWorker())
        val state = HotWidgetProvider.getState()
        assertEquals(3, state.page)
        assertEquals(1, state.items!!.size) // the stand-in's one blank item
        val factory = factory()
        val first = row(factory, 0)
        // a blank item (no hot word) shows the empty text of a loaded list: none
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_empty_tv).visibility)
        assertEquals("", first.findViewById<TextView>(R.id.item_empty_tv).text.toString())
    }

    @Test
    fun noNewsSourceLeavesTheWidgetEmpty() {
        assertTrue(runWorker())
        assertEquals(2, HotWidgetProvider.getState().page)
        val factory = factory()
        assertEquals(StringDecoder.decode(byteArrayOf(), 232),
            row(factory, 0).findViewById<TextView>(R.id.item_empty_tv).text.toString())
    }

    @Test
    fun hotListRowsFollowTheWidgetState() {
        HotWidgetProvider.getState().apply {
            page = 3
            items = listOf(Placement().apply { description = "First" }, Placement().apply { description = "Second" })
        }
        val factory = factory()
        assertEquals(8, factory.count)
        val text = row(factory, 1).findViewById<TextView>(R.id.item_hot_text_tv).text.toString()
        assertTrue(text.startsWith("2") && text.endsWith("Second"))
        assertEquals(View.VISIBLE, row(factory, 5).findViewById<View>(R.id.item_empty_tv).visibility)
    }
}
