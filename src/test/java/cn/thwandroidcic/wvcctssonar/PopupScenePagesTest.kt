package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.ui.CleanupHeaderBinding
import app.battery.scene.ui.BatteryScenePreFragment
import app.cache.model.StatusCallback
import app.news.popup.ColoredSpanPopupProvider
import app.news.popup.MenuProvider
import app.news.popup.PrefetchTabSource
import app.scene.registry.SceneRegistry
import app.ui.scenes.preapk.PreApkScenesFragment
import app.news.popup.NewsTabPage
import app.ui.scenes.prelaunch.PreAppInstallFragment
import kotlinx.coroutines.runBlocking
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

    private fun stopOf(page: Fragment): List<Throwable> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = assertThrows(Throwable::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        return generateSequence(stop) { it.cause }.toList()
    }

    /**
     * The flow model's class fails in its static init (its log tag is an XOR loop over an empty, hidden array); once
     * failed, later uses in the same run get NoClassDefFoundError, whose cause names the first failure.
     */
    private fun assertStopsAtFlowModel(chain: List<Throwable>) {
        val model = "app.ads.callback.ActivityFlowController"
        assertTrue(chain.last().toString(), chain.last().toString().contains("ArrayIndexOutOfBoundsException"))
        assertTrue(chain.any { t -> t.message.orEmpty().contains(model) || t.stackTrace.any { it.className.startsWith(model) } })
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
        assertStopsAtFlowModel(stopOf(page))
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

    /** The pre-install pop-up (installer files on the device) gives the pre-install page; it makes its view, then stops at the flow model. */
    @Test fun preInstallPopupPage() {
        val answers = mutableListOf<Boolean>()
        val page = PrefetchTabSource().createFragment(StatusCallback<Fragment, Boolean> { _, ok -> answers.add(ok) })
        assertTrue(page is PreApkScenesFragment)
        assertStopsAtFlowModel(stopOf(page))
        assertTrue((page as PreApkScenesFragment).binding.appList.adapter == null)
        assertTrue(answers.isEmpty())
    }

    /**
     * The pre-install pop-up's check lists the installer files to offer (none here: the scanner's suffix is hidden),
     * keeps the list, then stops where it colours the count for its text (hidden colour: "Unknown color").
     */
    @Test fun preInstallPopupCheckListsTheInstallers() {
        val scene = PrefetchTabSource()
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.checkAvailable(null) } }
        assertTrue(scene.getTabs()!!.isEmpty())
    }

    /**
     * The registry of outside-app pop-ups registers each under its id at first use; on this copy it stops at its
     * first pop-up, whose entry colours its text with a hidden colour (Color.parseColor: "Unknown color").
     */
    @Test fun popupRegistryStopsAtItsFirstPopup() {
        val stop = assertThrows(IllegalArgumentException::class.java) { SceneRegistry.instance }
        assertTrue(stop.stackTrace.first { it.className.startsWith("app.") }.className == ColoredSpanPopupProvider::class.java.name)
    }

    /** The battery pop-up gives the battery page; it makes its view, then stops at the same flow model. */
    @Test fun batteryPopupPage() {
        val answers = mutableListOf<Boolean>()
        val page = NewsTabPage().createFragment(StatusCallback<Fragment, Boolean> { _, ok -> answers.add(ok) })
        assertTrue(page is BatteryScenePreFragment)
        assertStopsAtFlowModel(stopOf(page))
        assertTrue(answers.isEmpty())
    }
}
