package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.bgselect.BgTypeManager
import app.common.base.LoadingState
import app.camera.fragment.tabs.MagicTabFragment
import app.ui.imagecard.model.ImageApi
import app.ui.imagecard.model.ImageList
import app.ui.imagecard.model.ImageService
import backend.Backend
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import kotlinx.coroutines.runBlocking
import o0oo0ooO.o0oOo0O0.o0o000O0
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Job J22: the magic camera home /magic/camera/home. Its template model starts its own load, which stops
 * at the request signing on an IO thread (see TemplatesOfChangeBgTest): the test keeps that failure from the crash
 * log. Runs after CoolingTest (the template service's shared stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class MagicCameraHomeTest {
    private lateinit var page: FenriZaFragment
    /** What stopped the main thread while the home was laid out: its grid's animations, by hidden asset names. */
    private val stops = mutableListOf<Throwable>()
    private val crashLog = Thread.getDefaultUncaughtExceptionHandler()
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)

    @Before fun setUp() {
        Host.start(null, null)
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page = ARouter.getInstance().build("/magic/camera/home").navigation() as FenriZaFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
    }

    private fun idle() {
        for (i in 0 until 10) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
                return
            } catch (e: IllegalStateException) {
                stops.add(e)
            }
        }
    }

    @After fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(crashLog)
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    /**
     * The home lists its four face effects in its grid, each item playing its animation by a hidden asset name: the
     * stand-in token names no asset and Lottie fails there. A picked effect becomes the effect of the photo to come,
     * and the home asks ARouter for the photo page by a hidden route, which ARouter refuses (the page stays).
     */
    @Test fun magicCameraHomeListsTheFaceEffectsAndKeepsThePickedOne() {
        assertTrue(stops.isNotEmpty() && stops.all { it.message == "Unable to parse composition" })
        val grid = page.binding.content.recyclerView
        assertEquals(listOf(FaceType.BACK_CHILDHOOD, FaceType.SWAP_GENDER, FaceType.CARTOON, FaceType.AGE_CHANGE),
            page.nameAdapter.data.map { it.type })
        assertEquals(4, grid.adapter!!.itemCount)
        val click = page.nameAdapter.getOnItemClickListener()!!
        assertThrows(HandlerException::class.java) { click.onItemClick(page.nameAdapter, grid, 2) }
        assertEquals(FaceType.CARTOON, BgTypeManager.type)
    }

    /** The home's view made again (as on coming back to it) lists each face effect once. */
    @Test fun homeMadeAgainListsEachEffectOnce() {
        val pages = page.parentFragmentManager
        pages.beginTransaction().detach(page).commitNow()
        pages.beginTransaction().attach(page).commitNow()
        idle()
        assertEquals(4, page.binding.content.recyclerView.adapter!!.itemCount)
    }

    /** The home resumed again (as on coming back to it) handles each change of its state once. */
    @Test fun homeResumedAgainHandlesEachStateOnce() {
        val pages = page.parentFragmentManager
        pages.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        pages.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        ShadowLog.clear()
        page.mainViewModel.liveData.value = LoadingState
        val loading = o0o000O0.oo0o00Oo(byteArrayOf(), 173)
        assertEquals(1, ShadowLog.getLogs().count { it.msg.endsWith(loading) })
    }

    /**
     * The templates that come back become the home's tabs (their types, in order) over a pager of one tab page each;
     * styling the selected tab stops at its hidden text colour. A tab page reads its type under another hidden key than the home gives it
     * (`category!!` fails).
     */
    @Test fun servedTemplatesBecomeTheHomesTabs() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        val api = ImageService.instanceLazy.value.api.value.create(ImageApi::class.java)
        val served: ImageList = runBlocking { api.fetchImageConfig("t") }.data!!
        page.mainViewModel.resultLiveData.value = served
        val colour = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unknown color", colour.message)
        val tabs = page.binding.tab
        assertEquals(listOf("scene", "bg"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, page.binding.pager.adapter!!.itemCount)
        val first: MagicTabFragment = page.itemList[0]
        val noType = assertThrows(NullPointerException::class.java) {
            // the home's own pager may lay out its first page as soon as the looper runs again
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, first).commitNow()
        }
        assertEquals("setupContent", noType.stackTrace[0].methodName)
    }
}
