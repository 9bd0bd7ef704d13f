package cn.thwandroidcic.wvcctssonar

import android.appwidget.AppWidgetManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.model.StatusResult
import app.codec.base64.Base64Decoder
import app.feed.ui.refresh.NewsSingleFragment
import app.news.hot.view.HotNewsFragment
import app.news.multi.NewsMultiFragment
import app.ui.model.Target
import fragment.navigation.FragmentNavigatorImpl
import fragment.navigation.NavigationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hot-news page (HotNewsFragment, the news module's page): its news source's tabs (NewsMultiFragment) and lists. */
@RunWith(RobolectricTestRunner::class)
class HotNewsPageTest {
    @After fun tearDown() { NavigationRegistry.instance.listeners.value = null }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun hotNewsPageShowsItsTabsAndList() {
        // the config's news source: the Baidu content feed (stand-in NativeCPUManager: one blank post a page)
        NavigationRegistry.instance.listeners.value =
            StatusResult(0, "", Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), "app-id"))
        app.speed.ui.SpeedViewModel.getInstance()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the page as the other modules ask for it (the news module's navigator, joined by the App)
        val page = FragmentNavigatorImpl.instance.createFragment(0, "") as HotNewsFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        idleUntil { page.pendingFragment is NewsMultiFragment }
        val tabs = page.pendingFragment as NewsMultiFragment
        assertEquals(View.GONE, (page.binding as app.core.feature.news.databinding.PlayerErrorDialog).loadingView.visibility)
        idleUntil { tabs.adapter.count > 0 }
        assertTrue(tabs.adapter.count > 1) // the Baidu source's channels
        assertEquals(tabs.adapter.count, tabs.binding.tabLayout.tabCount)
        assertEquals(View.GONE, tabs.binding.loadingView.visibility)
        // the first tab's list loads its channel's page
        idleUntil { tabs.childFragmentManager.fragments.any { it is NewsSingleFragment && it.adapter.items.isNotEmpty() } }
        val list = tabs.childFragmentManager.fragments.first { it is NewsSingleFragment } as NewsSingleFragment
        assertEquals(1, list.adapter.items.size)
        // the page stays; its source observer goes before tearDown clears the source
        NavigationRegistry.instance.listeners.removeObservers(page.viewLifecycleOwner)
    }

    @Test
    fun hotNewsTabsReloadBoxShowsWithoutChannels() {
        // no news source: the content SDK's source gives no channels, so the reload box shows
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tabs = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, tabs).commitNow()
        idleUntil { tabs.viewModel.tabsLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, tabs.binding.reloadLayout.reloadView.visibility)
        assertEquals(0, tabs.adapter.count)
    }

    @Test
    fun widgetPinAsksTheLauncherForTheHotWidget() {
        val manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
        val navigator = FragmentNavigatorImpl.instance // the news module's WidgetPinHelper, joined by the App
        assertFalse(navigator.canNavigateForward()) // no hot-news widget on the desktop
        assertFalse(navigator.canNavigateBack()) // a launcher that cannot pin widgets
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        assertTrue(navigator.canNavigateBack()) // the launcher took the pin request
    }
}
