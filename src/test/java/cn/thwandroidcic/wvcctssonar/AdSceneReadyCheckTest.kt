package cn.thwandroidcic.wvcctssonar

import app.ads.data.FormEntry
import app.ads.fragment.loader.ReadyCheckAction
import app.ads.refresh.RefreshingAdProvider
import app.scene.registry.Scene
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Job: the ad scene's ready check (ReadyCheckAction) reports a placement whose scene is ready, through its reporter
 * (the refreshing ad provider), as an analytics event; a placement not ready is not reported.
 */
@RunWith(RobolectricTestRunner::class)
class AdSceneReadyCheckTest {
    /** A scene that is ready for one placement only (the registry's scenes need their scans). */
    private val scene = object : Scene() {
        override fun createInstance() = FormEntry(1, "scene", "", "", "", "", "", "", "")
        override suspend fun checkAvailable(target: Any?) = target == "pos_ready"
    }

    private fun reports(): List<String> =
        ShadowLog.getLogsForTag("EventDispatcher").map { it.msg }.filter { it.startsWith("RefreshingAdProvider") }

    @Test
    fun aReadySceneIsReportedAndOneNotReadyIsNot() {
        val provider = RefreshingAdProvider()
        runBlocking { ReadyCheckAction(provider, scene, "pos_later").execute() }
        runBlocking { ReadyCheckAction(provider, scene, "pos_ready").execute() }
        val end = System.currentTimeMillis() + 5000
        while (reports().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(100)
        assertEquals(listOf("RefreshingAdProvider {position=pos_ready}"), reports())
    }
}
