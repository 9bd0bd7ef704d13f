package cn.thwandroidcic.wvcctssonar

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.framework.ui.common.app.widget.drawable.RoundedDrawable
import app.h5.play.ad.AdOverlayPlacer
import c.m.vz.Arujd
import com.alibaba.android.arouter.launcher.ARouter
import com.libVigame.draw.WbWebDraw
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job J21: the H5 game route /h5/play opens the H5 page; the ad overlay sits where the page asks. */
@RunWith(RobolectricTestRunner::class)
class H5PlayTest {
    private lateinit var activity: FragmentActivity

    @Before fun setUp() {
        Host.start(null, null)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** The route's launcher starts the H5 page; from a context that is no activity, in a new task. */
    @Test fun h5Play() {
        val play = ARouter.getInstance().build("/h5/play").navigation(activity) as H5Play
        assertTrue(play.canPlay(activity))
        assertEquals(Arujd::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val app = RuntimeEnvironment.getApplication()
        assertTrue(play.canPlay(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Arujd::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /**
     * Asked for an ad at (x, y), the overlay places one white rounded box over the page, makes it the ad's container
     * and loads the ad into it; handing the ad's result back stops at its hidden log prefix (an empty XOR array).
     */
    @Test fun adOverlayPlacesTheAdBoxInThePage() {
        val page = Robolectric.buildActivity(Arujd::class.java).create().get()
        val callback = Arujd.WebDrawCallback(page, WbWebDraw(page))
        val web = WebView(page)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { AdOverlayPlacer(callback, page, web, 300, 20).run() }
        assertEquals(1, web.childCount)
        val box = web.getChildAt(0) as FrameLayout
        assertSame(box, callback.container)
        assertTrue(box.background is RoundedDrawable)
        assertEquals(8f, (box.background as RoundedDrawable).radius)
    }
}
