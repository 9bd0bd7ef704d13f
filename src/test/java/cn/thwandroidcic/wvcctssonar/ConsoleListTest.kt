package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.account.settings.RemoteConfig
import app.analytics.report.ApiConfigBundle
import app.analytics.report.AuthManager
import app.proxy.props.console.ConsoleFragment2
import app.proxy.props.console.ConsoleListFragment
import com.google.gson.Gson
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job: the console list page. ConsoleFragment2 (on AbsConsoleFragment) is opened as a popup with a session config;
 * its binding's switch reads the hidden key Keys.enabledKey, decoded inline from empty arrays, so it stops there.
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleListTest {
    @After fun tearDown() {
        AuthManager.sessionCache.value = null
    }

    @Test
    fun consoleListStopsAtItsHiddenSwitchKey() {
        val config = RemoteConfig()
        FlowAdPagesTest.set(config, "ttl", "30")
        val session = ApiConfigBundle()
        FlowAdPagesTest.set(session, "header", config)
        AuthManager.sessionCache.value = session

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the page's switch reads Keys.enabledKey, whose key names are decoded inline from empty arrays
        val stop = assertThrows(ExceptionInInitializerError::class.java) {
            activity.supportFragmentManager.beginTransaction().add(ConsoleFragment2(), "console").commitNow()
        }
        assertTrue(stop.cause is ArrayIndexOutOfBoundsException)
        assertEquals("app.throttle.gate.KeysKt", stop.cause!!.stackTrace[0].className)
    }

    /**
     * Job: the console list page (ConsoleListFragment) shows the session's config items (AuthManager.currentHost):
     * the pop-up delays, ids, tab types and joined codes; sections the session lacks show the
     * "none" text; the five items that count records stop at their record key, decoded inline from an empty array.
     */
    @Test
    fun consoleListShowsTheSessionConfigItems() {
        AuthManager.sessionCache.value = Gson().fromJson(
            """{"header": {"firstDelay": 700, "mainId": "m1", "subId": "s1", "detailLabel": "main",
               "joinedLabel": "joined", "joinedCodes": ["x", "y"]},
               "response": {"tab1": {"type": "news"}, "tab2": {"type": "video"}}}""",
            ApiConfigBundle::class.java
        )
        val failures = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ConsoleListFragment()
            activity.supportFragmentManager.beginTransaction().add(page, "console-list").commitNow()
            val items = { page.adapter.items.map { it!!.statusText.toString() } }
            val deadline = System.currentTimeMillis() + 5000
            while ((failures.size < 5 || items()[0].isEmpty()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val status = items()
            assertEquals(13, status.size)
            assertTrue(status[0], status[0].startsWith("#185700"))
            assertEquals("#30", status[1])
            assertTrue(status[2], status[2].contains("news") && status[2].contains("video"))
            assertEquals("#30", status[3])
            assertEquals("#30", status[4])
            assertTrue(status[5], status[5].contains("m1") && status[5].contains("s1") && status[5].endsWith("main"))
            assertEquals("#30", status[6])
            assertEquals("#92joined#26x, y}", status[12])
            assertEquals(5, failures.size)
            assertTrue(failures.all { it is ArrayIndexOutOfBoundsException })
            (7..11).forEach { assertTrue(status[it].isEmpty()) }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
    }
}
