package cn.thwandroidcic.wvcctssonar

import android.database.sqlite.SQLiteException
import app.news.popup.BatteryPopup
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase_Impl
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The outside pop-up's scene page (J15), as far as the code reaches on this copy. */
@RunWith(RobolectricTestRunner::class)
class PopupScenesPageTest {

    @Before fun setUp() = Host.start(null, null)

    /**
     * The pop-up scene page (its scene's page, then its native ad, interstitial, banner and second interstitial):
     * nothing in this copy opens it (its host activity is named nowhere), and the page itself cannot be made: its
     * log tag and argument key are XOR loops over empty (hidden) arrays, so its class fails in its static init.
     */
    @Test fun popupScenesPage() {
        val stop = assertThrows(ExceptionInInitializerError::class.java) { PopupScenesFragment() }
        assertTrue(stop.cause is ArrayIndexOutOfBoundsException)
        assertTrue(stop.cause!!.stackTrace.any { it.className.startsWith(PopupScenesFragment::class.java.name) })
    }

    /**
     * The battery pop-up's first step clears the battery levels it recorded, in its own database (Room's
     * ScenesBatteryDatabase_Impl with its DAO); the table's schema SQL is hidden, so opening the database stops
     * (SQLiteException) where it creates the table.
     */
    @Test fun batteryPopupStepStopsAtItsHiddenTable() {
        val step = BatteryPopup().getPreview()!!.items!!.first()
        val stop = assertThrows(SQLiteException::class.java) { runBlocking { step.block() } }
        assertTrue(stop.stackTrace.any { it.className.startsWith(ScenesBatteryDatabase_Impl::class.java.name) })
    }
}
