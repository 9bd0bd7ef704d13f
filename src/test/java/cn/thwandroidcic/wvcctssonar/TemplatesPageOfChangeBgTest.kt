package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.codec.StringDecoder
import app.changebg.fragment.ChangeBgFragment
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.ChangeBgMainBinding

/**
 * J24's templates page (/change/background/bg): on a connected network it hides its ad container and loads the
 * templates (once as its view model is made, once more from the page); both loads stop at the request signing (a
 * hidden key) on the IO thread, before any request, and end in the view model without crashing the app. When the types come, the page makes one tab per type; the tab
 * page reads its type under another hidden key than the one it was given under and stops there.
 * Runs after CoolingTest (ImageService keeps the backend address of its first use).
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesPageOfChangeBgTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)

    @After fun tearDown() {
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    @Test
    fun templatesPageLoadsAndMakesATabPerType() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        backend.requests.clear()
        val failures = mutableListOf<Throwable>()
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures.add(e) } }
        val host: FragmentActivity
        val page: BgMainFragment
        try {
            host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            page = ARouter.getInstance().build("/change/background/bg").navigation(host) as BgMainFragment
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            assertTrue(loadsEnded(page.mainViewModel))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
        }
        assertEquals(emptyList<Throwable>(), failures)
        assertNull(page.mainViewModel.resultLiveData.value)
        assertTrue(backend.requests.isEmpty())
        val binding = page.getBinding() as ChangeBgMainBinding
        assertEquals(View.GONE, binding.adContainer.visibility)
        assertEquals(StringDecoder.token(byteArrayOf(), 236), host.title)
        Screens.save(host, "change-bg-templates")

        // the types of the list the backend stand-in serves (scene, bg): one tab each, titled by its type
        val stop = runCatching {
            page.mainViewModel.typesLiveData.value = listOf("scene", "bg")
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()
        assertEquals(listOf("scene", "bg"), page.titles)
        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals("bg", binding.tabLayout.getTabAt(1)!!.text)
        assertTrue(page.tabList.all { it is ChangeBgFragment })
        // the first tab page reads its type (StringDecoder#95) where the page put it under another key (#73)
        assertTrue(stop is NullPointerException)
        assertTrue(stop!!.stackTrace.any { it.className == ChangeBgFragment::class.java.name && it.methodName == "setupViews" })
    }
}
