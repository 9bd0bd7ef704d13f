package cn.thwandroidcic.wvcctssonar

import app.account.settings.ItemListResponse
import app.account.settings.RemoteConfig
import app.account.settings.TaskInfo
import app.analytics.report.ApiConfigBundle
import app.analytics.report.AuthManager
import app.ads.loader.PipeAdLoader
import app.core.pipe.ImageProxy
import app.flow.page.factory.FlowPathFactory
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job (flow ad pages, the pipe's form): PipeAdLoader.loadFragment asks FlowPathFactory for the page of its rule's
 * style and builds it (FragmentLoadJob); a style that no page serves ends with AdsException 51, the no-page style
 * (AdFragmentFactory) with 63.
 */
@RunWith(RobolectricTestRunner::class)
class PipeFlowPagesTest {
    @After fun tearDown() {
        AuthManager.sessionCache.value = null
    }

    private fun capability(style: String) = ImageProxy.AdCapability().apply {
        setName("pos_pipe")
        RemoteConfig.UrlRule::class.java.getDeclaredField("extraLabel").apply { isAccessible = true }.set(this, style)
    }

    private val proxy = object : ImageProxy {
        override fun getSessionKey() = "session"
    }

    @Test
    fun pipeFlowBuildsThePageOfItsStyleAndEndsWhenNoPageServesIt() {
        val none = assertThrows(AdsException::class.java) {
            runBlocking { PipeAdLoader(capability("no-such-style"), "src", proxy).loadFragment() }
        }
        assertEquals(51, none.code)
        // the no-page style's factory (AdFragmentFactory) builds no page: it ends the step with AdsException 63
        val noPage = assertThrows(AdsException::class.java) {
            runBlocking { PipeAdLoader(capability(FlowPathFactory.styleNoPage), "src", proxy).loadFragment() }
        }
        assertEquals(63, noPage.code)

        val task = TaskInfo()
        FlowAdPagesTest.set(task, "url", "market://details?id=app.task")
        val extras = ItemListResponse()
        FlowAdPagesTest.set(extras, "items", listOf(task))
        val session = ApiConfigBundle()
        FlowAdPagesTest.set(session, "extras", extras)
        AuthManager.sessionCache.value = session
        // the web page is built (AdFragmentProvider); the loader then stops at its log text, decoded inline from an
        // empty array, before the page is launched
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            runBlocking { PipeAdLoader(capability(FlowPathFactory.styleWeb), "src", proxy).loadFragment() }
        }
        assertEquals("app.ads.loader.FragmentLoadJobKt", stop.stackTrace[0].className)
    }
}
