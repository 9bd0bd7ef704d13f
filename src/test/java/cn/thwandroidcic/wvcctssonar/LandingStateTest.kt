package cn.thwandroidcic.wvcctssonar

import ad.view.model.AdRecord
import app.events.StateConsumer
import app.events.delayedFinishCoroutine
import app.landing.LandingActivity
import app.popup.flow.PopupFlowArgs
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job: the events' landing state. StateConsumer follows the flow's ad on the landing page (LandingActivity): a closed
 * ad closes the page; a shown ad reports its event first, whose name is decoded inline from an empty array, so it
 * stops there. delayedFinishCoroutine closes the page after its delay. No code of this copy opens the landing page.
 */
@RunWith(RobolectricTestRunner::class)
class LandingStateTest {
    private fun landing() = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

    @Test
    fun closedAdClosesTheLandingPage() {
        val page = landing()
        val consumer = StateConsumer<Any?>(page, PopupFlowArgs(1, true))
        consumer.accept(AdRecord("ad", AdStatus.LOAD_SUCCESS, "slot"))
        assertFalse(page.isFinishing)
        consumer.accept(AdRecord("ad", AdStatus.CLOSE, "slot"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun shownAdStopsAtItsHiddenEventName() {
        val page = landing()
        val wait = Job()
        page.timeoutJob = wait
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            StateConsumer<Any?>(page, PopupFlowArgs(1, true)).accept(AdRecord("ad", AdStatus.SHOW_SUCCESS, "slot"))
        }
        assertEquals(StateConsumer::class.java.name, stop.stackTrace[0].className)
        assertSame(wait, page.timeoutJob)
        assertTrue(wait.isActive)
    }

    @Test
    fun landingPageClosesAfterItsDelay() {
        val page = landing()
        runBlocking { delayedFinishCoroutine(page, 20) }
        assertTrue(page.isFinishing)
    }
}
