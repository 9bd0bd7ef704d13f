package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.lib.core.store.client.holder.StorageHolder
import app.mirorio.MirorioMainActivity
import app.page.viewmodel.PageViewModel
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job J18: the scratch card's main page /mirorio/pages/main, as far as its hidden card-page route. */
@RunWith(RobolectricTestRunner::class)
class ScratchCardTest {
    @Test fun scratchCardMainPageStopsAtItsHiddenCardRoute() {
        Host.start(null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/mirorio/pages/main").navigation(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MirorioMainActivity::class.java.name, started.component!!.className)
        // the card page's path is a hidden string: its stand-in token is no "/group/name" path, ARouter refuses it
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(MirorioMainActivity::class.java, started).setup() }
    }

    /** The card page's model, built as the page builds it, once its stored day state has been read. */
    private fun cardModel(): PageViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(PageViewModel::class.java)
        val end = System.currentTimeMillis() + 5000
        while (model.enabledData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return model
    }

    /** No day state stored: the read fails and the day starts over with 50 cards; the marquee has its 26 lines. */
    @Test fun cardDayStartsWithFiftyCardsWithoutAStoredState() {
        Host.start(null, null)
        val model = cardModel()
        assertEquals(true, model.enabledData.value)
        assertEquals(50, model.pageCount)
        assertTrue(model.messageData.value!!.endsWith("50"))
        assertEquals(26, model.linesData.value!!.size)
    }

    /** A state stored today keeps its count and switch; one from an earlier day starts over with 50. */
    @Test fun cardDayKeepsTodaysStoredCount() {
        Host.start(null, null)
        val key = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 182)
        StorageHolder.put(key, "{\"pageCount\":7,\"enabled\":false,\"timeMillis\":${System.currentTimeMillis()}}")
        val today = cardModel()
        assertEquals(7, today.pageCount)
        assertFalse(today.enabledData.value!!)

        StorageHolder.put(key, "{\"pageCount\":7,\"enabled\":false,\"timeMillis\":1000}")
        assertEquals(50, cardModel().pageCount)
    }
}
