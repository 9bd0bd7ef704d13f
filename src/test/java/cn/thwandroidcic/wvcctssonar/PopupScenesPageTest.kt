package cn.thwandroidcic.wvcctssonar

import com.tz.gg.zz.popup.ui.PopupScenesFragment
import org.junit.After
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

    @After fun tearDown() = Screens.resetARouter()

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
}
