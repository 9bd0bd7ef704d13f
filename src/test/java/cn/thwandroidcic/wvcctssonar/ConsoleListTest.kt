package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.account.settings.RemoteConfig
import app.analytics.report.ApiConfigBundle
import app.analytics.report.AuthManager
import app.proxy.props.console.ConsoleFragment2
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
}
