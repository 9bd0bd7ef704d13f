package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.account.settings.TabConfig
import app.analytics.report.ApiConfigBundle
import app.analytics.report.AuthManager
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.container.tab.TabContainerViewModel
import app.news.feed.ui.list.HostFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job: a tab container's page for a news tab. `TabContainerViewModel.loadDataSync` finds the tab in the session's
 * tab config; for the news type (a hidden string, here its stand-in token) with the gates open it asks
 * `NewsFeedFragmentFactory` for the page and answers the news feed list page (`HostFragment`); a tab that the config
 * does not hold answers status 1 with no page.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabContainerTest {

    @After fun tearDown() { AuthManager.sessionCache.value = null }

    private fun tab(type: String, sdkType: String) = TabConfig.TabItem().apply {
        set(this, "tabType", type)
        set(this, "sdkType", sdkType)
    }

    private fun set(target: Any, field: String, value: Any) {
        target.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
    }

    @Test
    fun newsTabOfTheContainerGetsTheNewsFeedListPage() {
        val newsType = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 43)
        val config = TabConfig()
        set(config, "firstTab", tab(newsType, StringDecoder.ByteStringDecoder(byteArrayOf(), 205)))
        AuthManager.sessionCache.value = ApiConfigBundle().also { set(it, "response", config) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = TabContainerViewModel()

        val news = runBlocking { model.loadDataSync(activity, newsType) }
        assertEquals(0, news.code)
        assertTrue(news.value is HostFragment)

        val unknown = runBlocking { model.loadDataSync(activity, "no-such-tab") }
        assertEquals(1, unknown.code)
        assertNull(unknown.value)
    }
}
