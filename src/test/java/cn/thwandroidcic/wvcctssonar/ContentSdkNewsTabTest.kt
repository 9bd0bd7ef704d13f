package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.cpu.callback.SolveVikInitializer
import app.cache.model.StatusResult
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.feed.listener.NewsFragment
import app.news.hot.view.HotNewsFragment
import app.ui.model.Target
import com.bytedance.sdk.dp.NewsListFragment
import fragment.navigation.FragmentNavigatorImpl
import fragment.navigation.NavigationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import logging.LogPrinter
import logging.LogSink

/** The content-SDK news tab (J26): the hot-news page with a content-SDK source starts the SDK and shows its news list. */
@RunWith(RobolectricTestRunner::class)
class ContentSdkNewsTabTest {
    private var page: HotNewsFragment? = null
    private var news: NewsFragment? = null

    @After fun tearDown() {
        page?.let { NavigationRegistry.instance.listeners.removeObservers(it.viewLifecycleOwner) }
        news?.let { SolveVikInitializer.initResult.removeObservers(it.viewLifecycleOwner) }
        LogPrinter.instance.value = null
        NavigationRegistry.instance.listeners.value = null
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun contentSdkNewsTabListsItsItemsAndReportsTheClick() {
        // the config's news source: the content SDK (kind 2); the SDK not started (an earlier start failed)
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 194), "app-id"))
        SolveVikInitializer.initResult.value = false
        // the news pages' log lines, as a log sink hears them
        val logged = mutableListOf<String>()
        LogPrinter.instance.value = object : LogSink {
            override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) { logged += msg }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = FragmentNavigatorImpl.instance.createFragment(0, "") as HotNewsFragment
        this.page = page
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        idleUntil { page.pendingFragment is NewsFragment }
        val news = page.pendingFragment as NewsFragment
        this.news = news
        // the SDK's start reaches the page, which places the SDK's news tabs widget with the view model's listener
        idleUntil { news.childFragmentManager.fragments.any { it is NewsListFragment && it.items.isNotEmpty() } }
        assertEquals(true, SolveVikInitializer.initResult.value)
        assertEquals(View.GONE, news.binding.loadingView.visibility)
        val list = news.childFragmentManager.fragments.first { it is NewsListFragment } as NewsListFragment
        assertEquals(1, list.items.size)
        // a tap on the row reaches the page's listener (NewsViewModel.NewsEventListener), which logs the click
        (list.view as ViewGroup).getChildAt(0).performClick()
        val click = StringDecoder.decode(byteArrayOf(), 219) + "," + StringDecoder.decode(byteArrayOf(), 102)
        assertTrue(click in logged)
    }
}
