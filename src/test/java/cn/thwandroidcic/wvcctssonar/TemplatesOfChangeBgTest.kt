package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import app.camera.vm.ChangeBgMainViewModel
import app.camera.vm.GroupedItemsViewModel
import app.common.anim.pxToDp
import app.ui.imagecard.model.ImageApi
import app.ui.imagecard.model.ImageList
import app.ui.imagecard.model.ImageService
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J24's background templates: the change-background view model loads the template list as soon as it is made; the
 * request is signed first, and the signing stops at its inline loop over an empty array (a hidden key); the load ends
 * there, in the view model, without crashing the app. The list that
 * the backend stand-in serves (fetched by hand) gives the tabs (types) and each tab's two-column cards.
 * ImageService builds its Retrofit once, on the backend address of its first use, and CoolingTest stops the shared
 * stand-in: the tests that reach the service (this, WallpaperListTest) run after CoolingTest, on the stand-in that
 * stays.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesOfChangeBgTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)

    // another test sandbox's stand-in may hold the (JVM-wide) address: give it back
    @After fun tearDown() {
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    private fun served(): ImageList {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        val api = ImageService.instanceLazy.value.api.value.create(ImageApi::class.java)
        return runBlocking { api.fetchImageConfig("t") }.data!!
    }

    /** A new view model, once its own load has ended, with nothing sent to the app's crash log. */
    private fun madeViewModel(): ChangeBgMainViewModel {
        val failures = mutableListOf<Throwable>()
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures.add(e) } }
        try {
            val vm = ChangeBgMainViewModel()
            assertTrue(loadsEnded(vm))
            synchronized(failures) { assertEquals(emptyList<Throwable>(), failures) }
            return vm
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
        }
    }

    @Test
    fun backgroundTemplatesStopAtTheRequestSigning() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        backend.requests.clear()
        val vm = madeViewModel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.typesLiveData.value)
        assertTrue(backend.requests.isEmpty())
        val failure = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            runBlocking { vm.repoLazy.value.getImageDataFromNet() }
        }
        assertEquals("toQueryString", failure.stackTrace[0].methodName)
    }

    @Test
    fun templateTabsAreTheDistinctTypesByTheirOrder() {
        val list = served()
        val vm = madeViewModel()
        vm.extractDistinctTypes(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("scene", "bg"), vm.typesLiveData.value)
    }

    @Test
    fun aTabsTemplatesAreCardsOfTwoColumnsByTheirOrder() {
        val vm = GroupedItemsViewModel()
        vm.buildItemsForType(served(), "bg")
        shadowOf(Looper.getMainLooper()).idle()
        val cards = vm.typesLiveData.value!!
        assertEquals(listOf("Hill", "Frame"), cards.map { it.label })
        assertEquals(listOf("files/hill.png", "files/frame.png"), cards.map { it.value })
        assertEquals(listOf("4", "2"), cards.map { it.target })
        val width = (RuntimeEnvironment.getApplication().resources.displayMetrics.widthPixels - pxToDp(30f)) / 2
        assertEquals(width, cards[0].width)
        assertEquals(width * 4 / 3, cards[0].height)
    }
}
