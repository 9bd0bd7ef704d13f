package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.ui.CleanupHeaderBinding
import app.battery.scene.ui.BatteryScenePreFragment
import app.cache.model.StatusCallback
import app.news.popup.MenuProvider
import app.news.popup.NewsTabPage
import app.ui.scenes.prelaunch.PreAppInstallFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pop-ups' own pages (pre-launch, battery), as far as the code reaches on this copy. */
@RunWith(RobolectricTestRunner::class)
class PopupScenePagesTest {

    @Before fun setUp() = Host.start(null, null)

    @After fun tearDown() = Screens.resetARouter()

    private fun stopOf(page: Fragment): Throwable {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = assertThrows(Throwable::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        var cause: Throwable = stop
        while (cause.cause != null) cause = cause.cause!!
        return cause
    }

    /**
     * The pre-launch pop-up (an app was installed) gives its own page; the page makes its view (app icon and name,
     * title, content, button), then stops where it takes the flow model that holds the scene: ActivityFlowController's
     * log tag is an XOR loop over an empty (hidden) array. The pop-up's answer is never given.
     */
    @Test fun preLaunchPopupPage() {
        val answers = mutableListOf<Boolean>()
        val page = MenuProvider().createFragment(StatusCallback<Fragment, Boolean> { _, ok -> answers.add(ok) })
        assertTrue(page is PreAppInstallFragment)
        val cause = stopOf(page)
        assertTrue(cause is ArrayIndexOutOfBoundsException)
        assertTrue(cause.stackTrace.any { it.className.startsWith("app.ads.callback.ActivityFlowController") })
        assertTrue((page as PreAppInstallFragment).binding<CleanupHeaderBinding>().appNameText.text.isEmpty())
        assertTrue(answers.isEmpty())
    }

    /** The pre-launch pop-up shows only for a package whose installer file is on the device: none here, so it is held back. */
    @Test fun preLaunchPopupHeldBackWithoutItsInstaller() = runBlocking {
        val scene = MenuProvider()
        assertFalse(scene.checkAvailable(null))
        assertFalse(scene.checkAvailable("cn.example.installed"))
        assertTrue(scene.selectedItem.get() == null)
    }

    /** The battery pop-up gives the battery page; it makes its view, then stops at the same flow model. */
    @Test fun batteryPopupPage() {
        val answers = mutableListOf<Boolean>()
        val page = NewsTabPage().createFragment(StatusCallback<Fragment, Boolean> { _, ok -> answers.add(ok) })
        assertTrue(page is BatteryScenePreFragment)
        val cause = stopOf(page)
        assertTrue(cause is ArrayIndexOutOfBoundsException)
        assertTrue(cause.stackTrace.any { it.className.startsWith("app.ads.callback.ActivityFlowController") })
        assertTrue(answers.isEmpty())
    }
}
