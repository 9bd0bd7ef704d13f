package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.account.settings.AdSettings
import app.ad.ui.NewsFeedTabFragment
import app.ad.ui.TabFragmentAdapter
import app.ad.ui.TabItem
import app.ad.ui.TabPageChangeListener
import app.ad.ui.TabSetupTask
import app.common.lib.core.base.ui.LazyActivityProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Job: the news feed tab page (`app.ad.ui.NewsFeedTabFragment`): its tab strip and pager, one news feed list page a
 * tab (`TabFragmentAdapter`). The page stops at its class set-up (an inline hidden text, an empty XOR-chained array);
 * its adapter stops at the tab request's hidden log label (`PopupHost`), before the tab's list page is made.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedTabPageTest {

    private val tabs = listOf(TabItem("News", "c1", "1"), TabItem("Video", "c2", "1"))

    private fun adapter(activity: FragmentActivity) = TabFragmentAdapter(
        activity.supportFragmentManager, activity.lifecycle, tabs,
        LazyActivityProvider(lazy { activity }), AdSettings(), false)

    @Test
    fun newsFeedTabPageStopsAtItsHiddenClassText() {
        val error = assertThrows(ExceptionInInitializerError::class.java) { NewsFeedTabFragment() }
        assertTrue(error.cause is ArrayIndexOutOfBoundsException)
    }

    @Test
    fun tabAdapterStopsAtTheTabRequestsHiddenLabel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = adapter(activity)
        assertEquals(2, adapter.itemCount)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { adapter.createFragment(0) }
    }

    @Test
    fun selectingATabPageSelectsItsTabAndReportsTheTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val tabLayout = TabLayout(activity)
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name)) }
        ShadowLog.clear()

        TabPageChangeListener(tabLayout, TabSetupTask.TabSelectListener(adapter(activity))).onPageSelected(1)

        assertEquals(1, tabLayout.selectedTabPosition)
        val report = ShadowLog.getLogsForTag("EventDispatcher").last().msg
        assertTrue(report, report.contains("c2") && report.contains("Video"))
    }
}
