package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.codec.ByteStrings
import app.codec.StringDecoder
import app.cache.model.StatusCallback
import app.news.popup.NewsPopupProvider
import app.news.popup.TaskDataResponse
import app.news.popup.WechatSharePop
import app.news.popup.WifiPopupConfig
import app.ui.scenes.preview.ScenePreviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Outside-app pop-ups (J15), as far as the code reaches on this copy. */
@RunWith(RobolectricTestRunner::class)
class OutsidePopupsTest {

    @Before fun setUp() = Host.start(null, null)

    /**
     * A pop-up (Wi-Fi connected) gives its preview page; the page opens and stops where it takes the flow model
     * that holds the scene and session: ActivityFlowController's log tag is an XOR loop over an empty (hidden)
     * array, so the class cannot load. The pop-up's answer is never given.
     */
    @Test fun popupPreviewPage() {
        val answers = mutableListOf<Boolean>()
        val page = WifiPopupConfig().createFragment(StatusCallback<Fragment, Boolean> { _, ok -> answers.add(ok) })
        assertTrue(page is ScenePreviewFragment)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = assertThrows(Throwable::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        // the class's first load stops in its static init; a later one in the same process finds it not loadable
        val flowController = "app.ads.callback.ActivityFlowController"
        assertTrue(generateSequence(stop) { it.cause }.any {
            it is ArrayIndexOutOfBoundsException && it.stackTrace.any { f -> f.className.startsWith(flowController) } ||
                it is NoClassDefFoundError && it.message!!.contains(flowController)
        })
        assertTrue(answers.isEmpty())
    }

    /**
     * The "clean background apps" pop-up's steps run in order, each answering true; the first stops the other
     * apps' background processes and shows how many as the result headline. The activity manager's service name
     * is hidden, so the stop fails and the count is the code's own fallback, 3.
     */
    @Test fun popupStepsShowTheirResult() = runBlocking {
        val scene = NewsPopupProvider()
        assertEquals(ByteStrings.returnOrEmpty(byteArrayOf(), 115), scene.getCachedScene().tag.toString())
        val steps = scene.getPreview().items!!
        assertEquals(3, steps.size)
        for (step in steps) assertTrue(step.block())
        assertEquals(StringDecoder.decode(byteArrayOf(), 90) + 3 + ByteStrings.returnOrEmpty(byteArrayOf(), 210),
            scene.getCachedScene().tag.toString())
    }

    /**
     * The chat pop-ups (WeChat, QQ) are held back unless their apps' junk passes 20 MB: their scans look the apps'
     * junk rules up in the rule database, whose table names are hidden, so the scan stops, the check answers false
     * and the pop-up does not handle the event.
     */
    @Test fun chatPopupsHeldBackWithoutTheirJunk() = runBlocking {
        for (scene in listOf(WechatSharePop(), TaskDataResponse())) {
            assertFalse(scene.checkAvailable(null))
            assertFalse(scene.canHandle(null))
        }
    }
}
