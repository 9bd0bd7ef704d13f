package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.cache.model.StatusResult
import app.codec.base64.Base64Decoder
import app.news.hot.state.NewsQuery
import app.prirotor.listener.HotNewsViewModel
import app.prirotor.listener.HotNewsViewModelFactory
import app.prirotor.listener.FragmentCloseListener
import app.prirotor.listener.PopupHost
import app.prirotor.listener.RefreshListener
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import org.robolectric.Robolectric
import app.ui.model.Placement
import app.ui.model.Target
import fragment.navigation.NavigationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J26: the hot-news list's pages from the Baidu content feed (stand-in), with the ad rows where the list puts them. */
@RunWith(RobolectricTestRunner::class)
class HotNewsListTest {
    @After fun tearDown() {
        NavigationRegistry.instance.listeners.value = null
    }

    private fun load(model: HotNewsViewModel, refresh: Boolean, flow: MutableLiveData<StatusResult<List<Placement>>>):
            StatusResult<List<Placement>> {
        flow.value = null
        model.loadHotNews(refresh)
        val end = System.currentTimeMillis() + 10000
        while (flow.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return flow.value!!
    }

    @Test
    fun hotNewsListLoadsBaiduPagesWithAdRows() {
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), "app-id"))
        val model = HotNewsViewModelFactory().create(HotNewsViewModel::class.java)
        val first = load(model, true, model.appendFlow)
        assertTrue(first.isSuccess())
        val rows = model.addItems(true, first.value!!)
        assertEquals(1, rows.size) // the stand-in's one item; the first ad goes at position 1
        assertTrue(rows[0] is Placement)
        val next = load(model, false, model.replaceFlow)
        val more = model.addItems(false, next.value!!)
        assertEquals(2, more.size) // the ad row at position 1 of the whole list opens this page
        assertTrue(more[0] is NewsQuery)
        assertTrue(more[1] is Placement)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun hotNewsPageListsTheBaiduPagesAndLoadsMore() {
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), "app-id"))
        val page = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        val host = page.supportFragmentManager.fragments.filterIsInstance<PopupHost>().single()
        waitFor { host.binding.recyclerView.adapter != null } // page 1 on opening (DataObserver)
        assertEquals(1, host.adapter.items.size)
        assertFalse(host.binding.refreshLayout.isRefreshing)
        host.binding.refreshLayout.loadMore() // the list's end (DisableInputListener -> LoadMoreObserver)
        waitFor { host.adapter.items.size > 1 }
        assertTrue(host.adapter.items[1] is NewsQuery) // the next page opens with the ad row
        assertEquals(3, host.adapter.items.size)
        RefreshListener(host).onRefresh() // the page's pull-to-refresh: page 1 again, in place of the rows
        waitFor { host.adapter.items.size == 1 }
        assertEquals(1, host.adapter.items.size)
        FragmentCloseListener(host).onClick(null) // the close button
        assertTrue(page.isFinishing)
    }

    @Test
    fun noNewsSourceGivesAnErrorPage() {
        val model = HotNewsViewModelFactory().create(HotNewsViewModel::class.java)
        val result = load(model, true, model.appendFlow)
        assertFalse(result.isSuccess())
        assertEquals(1, result.code)
    }
}
