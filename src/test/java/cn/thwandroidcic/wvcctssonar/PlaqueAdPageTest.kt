package cn.thwandroidcic.wvcctssonar

import android.content.Intent
import app.base.AppBaseHolder
import app.flow.page.factory.FlowPathFactory
import com.alibaba.android.arouter.exception.HandlerException
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job (plaque ad page): a flow step whose rule has the plaque style gets its page from FlowPathFactory
 * (PlaqueFragmentFactory): the plaque page (AdPFragment) with the flow's arguments, launched in the flow's host page.
 */
@RunWith(RobolectricTestRunner::class)
class PlaqueAdPageTest {
    private val crashLog = Thread.getDefaultUncaughtExceptionHandler()
    /** What the page's background step stops at after the test (the app's crash handler would end the process). */
    private val stops = java.util.concurrent.LinkedBlockingQueue<Throwable>()

    @After fun tearDown() {
        stops.poll(5, java.util.concurrent.TimeUnit.SECONDS)
        Thread.setDefaultUncaughtExceptionHandler(crashLog)
    }

    @Test
    fun plaqueAdPage() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        // the launch builds the page, then stops at the hidden route of the service that starts its host page:
        // the host page is opened here as Android would
        assertThrows(HandlerException::class.java) { FlowAdPagesTest.load(FlowAdPagesTest.rule(FlowPathFactory.stylePlaque)) }
        val app = RuntimeEnvironment.getApplication()
        // the page reads its flow arguments under another hidden key than the factory wrote them: it ends at once
        // (onAdClosed), and stops at the hidden route of the lock-screen service it asks about the ads' reload
        val stop = assertThrows(HandlerException::class.java) {
            Robolectric.buildActivity(AppBaseHolder::class.java, Intent(app, AppBaseHolder::class.java)).setup()
        }
        assertTrue(stop.stackTrace.any { it.className == AdPFragment::class.java.name && it.methodName == "onAdClosed" })
    }
}
