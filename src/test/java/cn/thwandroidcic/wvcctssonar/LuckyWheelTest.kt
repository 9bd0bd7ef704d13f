package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.update.NetworkUpdateScheduler
import app.lottery.LotteryMainActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job J17: the lucky wheel page /lottery/dial: a spin uses one chance and turns the dial to its prize. */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {
    private lateinit var activity: FragmentActivity
    private lateinit var page: LotteryFragment
    private lateinit var model: LotteryViewModel

    @Before fun setUp() {
        Host.start(null, null)
        NetworkUpdateScheduler.updatesEnabled = true
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }

    /** The dial's end angle (after whole turns) of each prize weight, as the page turns it. */
    private val endAngle = mapOf(60 to 1710f, 15 to 1755f, 25 to 1620f)

    @Test fun luckyWheel() {
        val before = model.remainCount.value!!
        page.binding.layoutDial.ivStart.performClick()

        assertEquals(before - 1, model.remainCount.value)
        val prize = model.lotteryResult.value!!
        assertTrue(prize.weight in endAngle.keys)
        assertTrue(prize.value.first in listOf(20, 60, 150))
        assertEquals(before - 1, model.lotteryInfo.value!!.remainCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(endAngle[prize.weight]!!, page.binding.layoutDial.ivDial.rotation, 0.01f)
        assertEquals((before - 1).toString(), page.binding.layoutDial.residueDegreeView.numView.text.toString())
        Screens.save(activity, "lottery-dial")
    }

    /** /lottery/main opens the wheel's activity; it builds its page by a hidden route and stops there. */
    @Test fun mainPageStopsAtItsHiddenDialRoute() {
        ARouter.getInstance().build("/lottery/main").navigation(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LotteryMainActivity::class.java.name, started.component!!.className)
        // the hidden path's stand-in token is no "/group/name" path: ARouter refuses to build it
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(LotteryMainActivity::class.java, started).setup() }
    }

    /** With no chance left the spin is refused: no prize, the count stays, a message is handed to the page. */
    @Test fun noChanceLeftRefusesTheSpin() {
        model.remainCount.value = 0
        page.binding.layoutDial.ivStart.performClick()

        assertEquals(0, model.remainCount.value)
        assertNull(model.lotteryResult.value)
        assertNotNull(model.uiEvent.value)
    }

    /** Offline, the spin only toasts the network error. */
    @Test fun offlineSpinOnlyToasts() {
        NetworkUpdateScheduler.updatesEnabled = false
        val before = model.remainCount.value
        page.binding.layoutDial.ivStart.performClick()

        assertEquals(before, model.remainCount.value)
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
        NetworkUpdateScheduler.updatesEnabled = true
    }
}
