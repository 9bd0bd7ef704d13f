package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.android.ui.common.fragment.ConfigProvider
import app.news.feed.ui.list.AdCache
import app.news.feed.ui.list.FeedSession
import app.news.feed.ui.list.HostFragment
import app.news.feed.ui.list.databinding.NfIncNewsFeedListBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: the news feed list page (`app.news.feed.ui.list.HostFragment`, the page that the feed's tab adapter puts in
 * each tab). Opened bare, it wires its parts itself (list source, session controller, model factory) and then stops
 * at its first log line, an inline hidden string (an empty XOR-chained array). With its parts injected, it skips the
 * wiring, inflates its list layout and stops at the same kind of line at the top of `initViews`, before its adapter.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedHostPageTest {

    @Test
    fun newsFeedListPageWiresItselfAndStopsAtItsHiddenLogLine() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HostFragment()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(page.controller is FeedSession.Controller)
        assertTrue(page.viewModelFactory is HostFragment.ViewModelFactory)

        val injected = HostFragment()
        val controller = FeedSession.Controller()
        injected.controller = controller
        injected.viewModelFactory = HostFragment.ViewModelFactory(
            AdCache.Store(AdCache.api()), controller, ConfigProvider("", AdCache.pageSize()))
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            second.supportFragmentManager.beginTransaction().add(android.R.id.content, injected).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertSame(controller, injected.controller)
        val binding = injected.viewOf as NfIncNewsFeedListBinding
        assertNull(binding.recyclerView.adapter)
    }
}
