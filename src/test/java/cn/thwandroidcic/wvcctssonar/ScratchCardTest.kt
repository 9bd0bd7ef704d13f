package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.FragmentActivity
import app.mirorio.MirorioMainActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job J18 (issue 16): the scratch card's main page /mirorio/pages/main, as far as its hidden card-page route. */
@RunWith(RobolectricTestRunner::class)
class ScratchCardTest {
    @After fun tearDown() = Screens.resetARouter()

    @Test fun scratchCardMainPageStopsAtItsHiddenCardRoute() {
        Host.start(null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/mirorio/pages/main").navigation(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MirorioMainActivity::class.java.name, started.component!!.className)
        // the card page's path is a hidden string: its stand-in token is no "/group/name" path, ARouter refuses it
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(MirorioMainActivity::class.java, started).setup() }
    }
}
