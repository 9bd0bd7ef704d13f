package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.quavilor.databinding.QuavilorItemGuideFirstBinding
import app.quavilor.guide.GuideHost
import app.quavilor.guide.ShowGuideLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news module's guide (app/quavilor/guide): nothing in the app's files creates its host, so it is run here. */
@RunWith(RobolectricTestRunner::class)
class NewsGuideTest {

    @Test fun guideShowsOverItsViewPassesATapOnAndItsHintClosesIt() {
        Host.start(null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicks = 0
        val target = Button(activity).apply { setOnClickListener { clicks++ } }
        activity.setContentView(FrameLayout(activity).apply {
            addView(target, FrameLayout.LayoutParams(300, 120).apply { leftMargin = 100; topMargin = 400 })
        })
        shadowOf(Looper.getMainLooper()).idle()
        val host = ViewModelProvider(activity)[GuideHost::class.java]

        assertTrue(ShowGuideLambda(host, target, activity).invoke())
        shadowOf(Looper.getMainLooper()).idle()

        val guide = host.guide
        assertNotNull(guide)
        assertTrue(guide!!.isShowing)
        val decor = activity.window.decorView as ViewGroup
        val overlay = decor.getChildAt(decor.childCount - 1) as ViewGroup
        assertEquals(2, overlay.childCount) // the tap picture and the hint

        // a tap on the lit-up view goes on to the view
        val loc = IntArray(2).also { target.getLocationInWindow(it) }
        val x = loc[0] + 150f
        val y = loc[1] + 60f
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(1, clicks)

        // the hint closes the guide
        val hint = overlay.getChildAt(1)
        (hint.getTag(androidx.databinding.library.R.id.dataBinding) as QuavilorItemGuideFirstBinding).animationImage.performClick()
        assertFalse(guide.isShowing)
        assertEquals(-1, decor.indexOfChild(overlay))
    }
}
