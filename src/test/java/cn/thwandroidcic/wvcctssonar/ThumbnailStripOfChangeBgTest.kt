package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.vm.ChangeBgMainViewModel
import app.codec.StringDecoder
import app.gallery.adapter.ThumbnailAdapter
import app.ui.imagecard.model.ImageItem
import app.ui.imagecard.model.ImageList
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J24's thumbnail strip (/change/background/thumbnail): opened by its route with its group (under a hidden key),
 * it shows the group and an empty strip, and when the page's template list comes (the activity's
 * ChangeBgMainViewModel, whose own load stops at the request signing without crashing the app) it builds that group's cards, by their order.
 * Runs after CoolingTest (ImageService keeps the backend address of its first use).
 */
@RunWith(RobolectricTestRunner::class)
class ThumbnailStripOfChangeBgTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)

    @After fun tearDown() {
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    private fun item(name: String, type: String, sort: String) = ImageItem(sort, "1", name, type, "files/$name.png", "", "0", "0")

    @Test
    fun thumbnailStripBuildsItsGroupsCards() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        val failures = mutableListOf<Throwable>()
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(failures) { failures.add(e) } }
        val host: FragmentActivity
        val page: ThumbnailFragment
        try {
            host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            page = ARouter.getInstance().build("/change/background/thumbnail")
                .withString(StringDecoder.token(byteArrayOf(), 128), "bg")
                .navigation(host) as ThumbnailFragment
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(loadsEnded(ViewModelProvider(host, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
        }
        assertEquals(emptyList<Throwable>(), failures)
        assertEquals("bg", page.binding.tvGroup.text.toString())
        assertEquals(0, (page.binding.rvThumbnail.adapter as ThumbnailAdapter).itemCount)

        val main = ViewModelProvider(host, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
        main.resultLiveData.value = ImageList(listOf(item("Frame", "bg", "2"), item("Beach", "scene", "1"), item("Hill", "bg", "1")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Hill", "Frame"), page.viewModel.typesLiveData.value!!.map { it.label })
    }
}
