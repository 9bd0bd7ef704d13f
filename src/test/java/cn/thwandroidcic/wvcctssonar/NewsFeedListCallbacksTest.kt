package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.ui.binding
import app.ad.ui.viewModel
import app.base.android.ui.common.fragment.ConfigProvider
import app.news.feed.ui.list.AdCache
import app.news.feed.ui.list.FeedItem
import app.news.feed.ui.list.FeedSession
import app.news.feed.ui.list.HostFragment
import app.news.feed.ui.list.ItemClickCallback
import app.news.feed.ui.list.ItemClickDelegate
import app.news.feed.ui.list.RefreshListener
import app.news.feed.ui.list.ScrollListener
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs: the news feed list page's pull to refresh, scroll to the end and row tap, through the feed's own list
 * callbacks (`app.ad.ui.RefreshListener`, `ScrollListener`, `ItemClickForwarder`), which the page's `initViews`
 * sets on its views under the names it calls. The page stops at the hidden log line at the top of `initViews`
 * (NewsFeedHostPageTest), before it sets them: each test makes them as `initViews` does, on the page's inflated views.
 * Rows come from the feed's page cache (`AdCache.pages`, which the page tops up when it closes).
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedListCallbacksTest {

    @After
    fun tearDown() = synchronized(AdCache.pages) { AdCache.pages.clear() }

    private fun openPage(): HostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HostFragment()
        page.controller = FeedSession.Controller()
        page.viewModelFactory = HostFragment.ViewModelFactory(
            AdCache.Store(AdCache.api()), page.controller, ConfigProvider("", AdCache.pageSize()))
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        return page
    }

    private fun row(title: String) = FeedItem(title, "source", "2024-01-01", "http://127.0.0.1/$title", emptyList())

    @Test
    fun pullToRefreshLoadsTheFirstPageAgain() {
        val page = openPage()
        val rows = listOf(row("first"))
        AdCache.pages.add(rows)
        RefreshListener(page).onRefresh()
        assertTrue(page.viewModel().isRefreshing)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(rows, page.viewModel().pageSource.value!!.items)
        assertTrue(!page.viewModel().isRefreshing)
    }

    @Test
    fun scrollToTheEndLoadsTheNextPageAndRefreshWorksOnlyAtTheTop() {
        val page = openPage()
        val rows = listOf(row("next"))
        AdCache.pages.add(rows)
        val list = page.binding().recyclerView
        page.binding().refreshLayout.isEnabled = false
        ScrollListener(list, page, MultiTypeAdapter()).onScrolled(list, 0, 12)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(rows, page.viewModel().pendingPages.value)
        assertTrue(page.binding().refreshLayout.isEnabled)
    }

    @Test
    fun rowTapIsCountedAndHandedToThePageDelegate() {
        val page = openPage()
        val tapped = ArrayList<FeedItem>()
        page.delegate = object : ItemClickDelegate {
            override fun onItemClick(item: FeedItem, view: View) {
                tapped.add(item)
            }
        }
        val item = row("tapped")
        ItemClickCallback(page).onItemClick(item, View(page.requireContext()))
        assertEquals(listOf(item), tapped)
        assertEquals(1, page.controller.clicks)
    }
}
