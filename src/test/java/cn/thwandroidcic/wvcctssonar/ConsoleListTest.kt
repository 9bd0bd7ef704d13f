package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.account.settings.RemoteConfig
import app.analytics.report.ApiConfigBundle
import app.analytics.report.AuthManager
import app.codec.StringDecoder
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.proxy.props.console.ConsoleFragment2
import app.throttle.gate.Keys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: the console list page. ConsoleFragment2 (on AbsConsoleFragment) lists its items and fills each one's status
 * from the current session's config (the throttle interval as "<ttl>s"); its switch stores the enabled flag.
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleListTest {
    @After fun tearDown() {
        AuthManager.sessionCache.value = null
    }

    private fun open(): ConsoleFragment2 {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ConsoleFragment2()
        activity.supportFragmentManager.beginTransaction().add(page, "console").commitNow()
        // the items check their state on the IO dispatcher and come back to the main thread
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.adapter.items.all { it!!.statusText != "" }) return page
            Thread.sleep(20)
        }
        return page
    }

    @Test
    fun consoleListShowsTheConfigEntries() {
        val config = RemoteConfig()
        FlowAdPagesTest.set(config, "ttl", "30")
        val session = ApiConfigBundle()
        FlowAdPagesTest.set(session, "header", config)
        AuthManager.sessionCache.value = session

        val page = open()
        assertEquals(3, page.getRecyclerView().adapter!!.itemCount)
        val text = page.adapter.getItem(1)!!
        assertEquals(StringDecoder.token(byteArrayOf(), 84), text.title.toString())
        assertEquals("30s", text.statusText.toString())

        page.binding.checkBox.performClick()
        assertTrue(PreferenceStore.getBoolean(Keys.enabledKey, false))
    }

    @Test
    fun withoutSessionEachEntryShowsTheNoSessionText() {
        val page = open()
        for (item in page.adapter.items) {
            assertEquals(StringDecoder.token(byteArrayOf(), 97), item!!.statusText.toString())
        }
    }
}
