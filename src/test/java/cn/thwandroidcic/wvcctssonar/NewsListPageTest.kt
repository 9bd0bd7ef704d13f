package cn.thwandroidcic.wvcctssonar

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ads.dislike.click.DislikeClickListener
import app.ads.dislike.click.NewsCache
import app.ad.pool.AdSlot
import app.cache.model.StatusResult
import app.codec.base64.Base64Decoder
import app.feed.ui.refresh.NewsSingleFragment
import app.feed.ui.refresh.PageLoadListener
import app.news.article.ArticleActivity
import app.news.hot.state.NewsQuery
import app.ui.model.LifecycleCallbacks
import app.ui.model.Placement
import app.ui.model.Target
import fragment.navigation.NavigationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news list page (NewsSingleFragment): its pages from the news source, its ad rows, its error box; a tapped item. */
@RunWith(RobolectricTestRunner::class)
class NewsListPageTest {
    @After fun tearDown() { NavigationRegistry.instance.listeners.value = null }

    private fun baiduSource() {
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), "app-id"))
        // the app's text-size model, made on the main thread by the screens that scale their text
        app.speed.ui.SpeedViewModel.getInstance()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun openList(): Pair<FragmentActivity, NewsSingleFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsSingleFragment.newInstance(null)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun newsListPageLoadsItsItems() {
        baiduSource()
        val (activity, page) = openList()
        idleUntil { page.adapter.items.isNotEmpty() }
        assertEquals(1, page.adapter.items.size) // the Baidu stand-in's one post
        assertTrue(page.adapter.items[0] is Placement)
        assertSame(page.adapter, page.binding.recyclerView.adapter)
        assertTrue(!page.binding.refreshLayout.isRefreshing)
        assertEquals(1, page.binding.recyclerView.childCount) // its row, the one-image row of the post
        Screens.save(activity, "news-list-page")

        // a further page (the list scrolled to its end) opens with the ad row, then the next post
        PageLoadListener(page).onLoadMore()
        idleUntil { page.adapter.items.size > 1 }
        assertEquals(3, page.adapter.items.size)
        assertTrue(page.adapter.items[1] is NewsQuery)
        assertTrue(page.adapter.items[2] is Placement)

        // with the host offline a refresh fails with the SDK's error; the fallback to the kept first page reads it
        // under another hidden key (#203, written under #62), so the list keeps what it shows
        val shown = page.adapter.items.toList()
        val cm = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        page.viewModel.loadNews(true, null)
        idleUntil { page.viewModel.result.value?.code == -1 }
        assertEquals(-1, page.viewModel.result.value!!.code)
        assertEquals(shown, page.adapter.items)

        // a further page that fails the same way leaves the list to be paged again once the host is back
        page.viewModel.loadNews(false, null)
        idleUntil { page.viewModel.loadState.value?.code == -1 }
        assertEquals(-1, page.viewModel.loadState.value!!.code)
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, page.binding.refreshLayout.loadState)
    }

    @Test
    fun newsListWithoutASourceShowsItsEmptyBox() {
        val (_, page) = openList()
        idleUntil { page.viewModel.result.value != null }
        assertEquals(1, page.viewModel.result.value!!.code) // the content SDK's source gives no page
        assertTrue(page.adapter.items.isEmpty())
        assertEquals(View.VISIBLE, page.binding.emptyState.emptyView.visibility)
    }

    @Test
    fun tappedItemOpensItsArticleAndTellsTheList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val callbacks = object : LifecycleCallbacks {
            override fun onCreate() {}
            override fun onDestroy() {}
            override fun onLoad(ctx: android.content.Context, placement: Placement) { calls += "load " + placement.label }
            override fun onFail(ctx: android.content.Context, placement: Placement) { calls += "fail " + placement.label }
            override fun onShow(ctx: android.content.Context, slot: AdSlot) {}
            override fun onSlotClosed(ctx: android.content.Context, slot: AdSlot) {}
            override fun onSlotClicked(ctx: android.content.Context, slot: AdSlot) {}
            override fun onStart() {}
            override fun onResume() {}
            override fun onVisibilityChanged(isVisible: Boolean) {}
        }
        val item = Placement().apply { label = "Rain tomorrow"; source = "https://news.example/rain" }
        DislikeClickListener(NewsCache.DislikeParams(activity, item, MutableLiveData(callbacks))).onClick(null)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("load Rain tomorrow"), calls)
        ArticleActivity.finishCallback!!.accept(true) // the article page closed
        assertEquals(listOf("load Rain tomorrow", "fail Rain tomorrow"), calls)
    }
}
