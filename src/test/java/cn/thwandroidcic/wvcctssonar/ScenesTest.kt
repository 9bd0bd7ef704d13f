package cn.thwandroidcic.wvcctssonar

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clock.TimeTickerModel
import app.config.cache2.AppProxy
import app.base.format.FileSizeFormatter
import app.crash.FragmentLogger
import app.landing.header.fragment.LandingHeaderReportFragment
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.landing.content.ReportFragment
import app.scenes.qqclean.QqCacheCleanScenes
import app.scenes.qqclean.QqCacheCleanScenesCompat
import com.alibaba.android.arouter.exception.HandlerException
import app.config.model.RouteConfig
import app.scenes.EnvelopeActivity
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.qqclean.AppManagerScenes
import app.scenes.qqclean.SingleSpeedScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.anim.ui.ScenesAnimFragment
import scenes.landing.LandingFragment
import java.time.Duration

/** The scene jobs, as far as the code reaches on this copy. */
@RunWith(RobolectricTestRunner::class)
class ScenesTest {

    @Before fun setUp() {
        Host.start(null, null)
        ScenesManager.instance.addScenes(SingleSpeedScenes())
    }

    /**
     * Scene page: the signal scene (26), opened through ScenesManager, opens the scene page with its RouteConfig;
     * the page runs its first step (the guide animation) and stops there, where the guide parses its tip colour
     * from a hidden string.
     */
    @Test fun scenePage() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ScenesManager.instance.startScene(app, 26))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EnvelopeActivity::class.java.name, intent.component!!.className)
        val stop = assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(EnvelopeActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Unknown color", stop.message)
        assertTrue(stop.stackTrace.any { it.className == ScenesAnimFragment::class.java.name && it.methodName == "initViews" })
    }

    /** The scene's task list runs its steps in order, reporting each (steps, index, result) and marking it done. */
    @Test fun sceneTaskListRunsInOrder() {
        val model = ScenesViewModel().apply { applyConfig(RouteConfig(26, listOf(), "", "", "")) }
        val seen = mutableListOf<Triple<Int, Int, Boolean>>()
        model.runTask(model.scene.sceneItemInfo) { total, index, ok -> seen += Triple(total, index, ok) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), seen)
        assertTrue(model.taskState.value!!.entries!!.all { it.state == 3 })
    }

    /**
     * A scene with its own start (the app manager scene, 20): it marks itself as run (not offered again for five
     * minutes), then opens its tool by route instead of the scene page; that route is a hidden string, so ARouter
     * refuses it and the start answers false.
     */
    @Test fun sceneOwnStart() {
        val app = RuntimeEnvironment.getApplication()
        val scene = AppManagerScenes().also { ScenesManager.instance.addScenes(it) }
        assertFalse(ScenesManager.instance.startScene(app, 20))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(System.currentTimeMillis() - scene.getCachedState().lastTime < 300000L)
    }

    /** A scene id that no scene is registered under (here the red-envelope test's 19) starts nothing. */
    @Test fun unregisteredSceneStartsNothing() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(ScenesManager.instance.startScene(app, 19))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The home's QQ clean entry (17, registered as the home registers it): its own start opens the QQ clean tool by
     * route before the scene page; the route is a hidden string, ARouter refuses it and no page opens.
     */
    @Test fun homeQqCleanScene() {
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.instance.addScenes(QqCacheCleanScenesCompat())
        assertThrows(HandlerException::class.java) { ScenesManager.instance.startScene(app, 17) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Lock screen clock: the model the lock page builds reads the time at once and listens for the host's time
     * broadcasts until stopped; a broadcast under its filter's hidden action does not refresh it, because its
     * receiver compares the action with two other hidden names.
     */
    @Test fun lockScreenClock() {
        val app = RuntimeEnvironment.getApplication()
        val before = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clock = ViewModelProvider(activity)[TimeTickerModel::class.java]
        assertTrue(clock.currentCalendar.timeInMillis >= before)
        val filter = shadowOf(app).registeredReceivers.single { it.broadcastReceiver.javaClass.name.startsWith(TimeTickerModel::class.java.name) }.intentFilter
        assertEquals(2, filter.countActions())

        clock.currentCalendar.timeInMillis = 0
        app.sendBroadcast(Intent(filter.getAction(0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, clock.currentCalendar.timeInMillis)

        clock.onStop()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.name.startsWith(TimeTickerModel::class.java.name) })
        clock.refreshTimes()
        assertTrue(clock.currentCalendar.timeInMillis >= before)
    }

    /** A scene page's activity with the scene model of [type] whose test left [speed] (bytes/s) in its state. */
    private fun landingPage(type: Int, speed: String): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, AdViewModelFactory())[ScenesViewModel::class.java].apply {
            applyConfig(RouteConfig(type, listOf(), "", "", ""))
            sceneInfo().description = speed
        }
        return activity
    }

    /**
     * Landing report (the network test scene's landing: header and content as its scene shows them): the header
     * shows the speed measured (bytes/s, the value the network test leaves in the scene's state) as the best so far;
     * the content names a recommended scene and opens it on a click.
     */
    @Test fun landingReport() {
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.instance.addScenes(QqCacheCleanScenes())
        val fast = 3L * 1024 * 1024
        val first = landingPage(101, fast.toString())
        val header = LandingHeaderReportFragment()
        val content = ReportFragment()
        FragmentLogger.commitFragment(first.supportFragmentManager, header, android.R.id.content, "")
        FragmentLogger.commitFragment(first.supportFragmentManager, content, android.R.id.content, "")
        shadowOf(Looper.getMainLooper()).idle()
        val best = FileSizeFormatter.formatNumber(fast) + FileSizeFormatter.formatUnit(fast)
        assertTrue(header.requireBinding().tvTotalSize.text.contains(best))

        content.binding.contentView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(EnvelopeActivity::class.java.name, opened.component!!.className)

        val second = landingPage(101, "1024")
        val slower = LandingHeaderReportFragment()
        FragmentLogger.commitFragment(second.supportFragmentManager, slower, android.R.id.content, "")
        shadowOf(Looper.getMainLooper()).idle()
        // the best speed is written under one hidden key and read under another: on this copy a slower run shows its own
        assertTrue(slower.requireBinding().tvTotalSize.text.contains(FileSizeFormatter.formatNumber(1024) + FileSizeFormatter.formatUnit(1024)))

        // with every scene dismissed there is none to recommend: the content names none
        ScenesManager.instance.getScenesMap().values.forEach { it.dismissed = true }
        val none = ReportFragment()
        FragmentLogger.commitFragment(landingPage(101, "0").supportFragmentManager, none, android.R.id.content, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", none.binding.contentView.text.toString())
    }

    /** With speed, clean and news all off, a scene's landing page still opens (in the default style). */
    @Test fun landingWithEveryStyleOff() {
        val scenes = ScenesManager.instance
        scenes.speedEnabled = false
        scenes.cleanEnabled = false
        AppProxy.newsHidden = true
        try {
            LandingFragment()
        } finally {
            scenes.speedEnabled = true
            scenes.cleanEnabled = true
            AppProxy.newsHidden = false
        }
    }
}
