package cn.thwandroidcic.wvcctssonar

import android.content.Intent
import android.net.Uri
import app.codec.base64.StringLookup
import app.main.MainActivity
import app.speed.widget.SpeedWidgetReceiver
import app.speed.widget.storage.SpeedStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The speed widget's tap: the receiver opens the main screen with the tap's data; before that it asks the module's
 * navigator whether a widget is placed or can be pinned (no module navigator here: neither) and notes the time.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedWidgetTapTest {
    @Test
    fun speedWidgetTapOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val tap = Intent().setData(Uri.parse("speed://widget"))
        val receiver = SpeedWidgetReceiver()

        assertEquals(1, receiver.resolveIntent(app, tap))
        assertEquals(true, SpeedStore.instance.mmkv.decodeLong(StringLookup.decode(byteArrayOf(), 153), 0L) > 0L)

        // the tap comes through an activity of the app (the widget's trampoline): no new task is asked for
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertEquals(0, receiver.handleIntent(host, tap))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(tap.data, opened.data)
    }
}
