package cn.thwandroidcic.wvcctssonar

import android.animation.ValueAnimator
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.network.update.NetworkUpdateScheduler
import app.page.viewmodel.PageViewModel
import ad.reward.dialog.AwardDialogFragment
import ad.reward.dialog.GiftBigDialog
import ad.reward.dialog.RedPacketFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job J18: the scratch card page /mirorio/pages/home (the page its main page builds by a hidden route). */
@RunWith(RobolectricTestRunner::class)
class ScratchCardPageTest {
    private lateinit var activity: FragmentActivity
    private lateinit var page: MirorioFragment
    private lateinit var model: PageViewModel
    /** What stopped the page while it was set up (its first layout's hint overlay). */
    private var stop: Throwable? = null

    @Before fun setUp() {
        Host.start(null, null)
        NetworkUpdateScheduler.updatesEnabled = true
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        model = page.viewModel
        val end = System.currentTimeMillis() + 5000
        while (model.enabledData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: IllegalStateException) {
                stop = e
            }
        }
    }

    /**
     * The page shows the day's 50 cards and its marquee; on the scratch button's first layout it lays its hint
     * animation over the button by a hidden asset name: the stand-in token names no asset and the Lottie view fails
     * there; a scratch then loads the card's animation by hidden names too, and no card is used.
     */
    @Test fun scratchCardPageStopsAtItsHiddenHintAnimation() {
        assertTrue(stop!!.message!!.contains("Unable to parse composition"))
        assertTrue(stop!!.cause is java.io.FileNotFoundException)
        assertEquals(50, model.remainingTimes)
        assertEquals(26, model.marqueeMessages.value!!.size)
        page.binding.content.scratchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.binding.content.lottieView.isAnimating)
        assertEquals(50, model.remainingTimes)
    }

    /** A scratched card (its animation's end) uses one card and opens the dialog of the award that the pool picks. */
    @Test fun scratchedCardUsesOneCardAndOpensItsAwardDialog() {
        page.animatorListener.onAnimationEnd(ValueAnimator())
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: IndexOutOfBoundsException) {
            // the award is drawn at random; the big gift stops at its hidden amount mark when it shows
            assertTrue(e.stackTrace.any { it.className == GiftBigDialog::class.java.name })
        } catch (e: IllegalStateException) {
            // the award dialogs lay their hint animation by a hidden asset name when they show
            assertTrue(e.message!!.contains("Unable to parse composition"))
        }

        assertEquals(49, model.remainingTimes)
        assertEquals(1, model.scratchCount)
        assertTrue(model.remainingText.value!!.endsWith("49"))
        val dialogs = activity.supportFragmentManager.fragments
            .filter { it is RedPacketFragment || it is AwardDialogFragment || it is GiftBigDialog }
        assertEquals(1, dialogs.size)
    }

    /** With no card left the scratch is refused: no award, a message is handed to the page. */
    @Test fun noCardLeftRefusesTheScratch() {
        model.remainingTimes = 0
        page.animatorListener.onAnimationEnd(ValueAnimator())

        assertEquals(0, model.scratchCount)
        assertNotNull(model.toastEvent.value)
    }
}
