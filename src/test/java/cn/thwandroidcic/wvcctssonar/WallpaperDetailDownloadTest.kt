package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.codec.StringDecoder
import app.module.common.StoragePaths
import app.module.common.bean.WallpaperBean
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J25's wallpaper detail page (/wallpaper/detail), opened by its route with a tab's wallpapers and a position (under
 * hidden keys: the test passes the decoder's tokens): it shows the chosen wallpaper's title and its pages, and its
 * apply button downloads the video wallpaper from the backend into the wallpaper module's storage.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailDownloadTest {
    @After fun tearDown() = Screens.resetARouter()

    @Test
    fun applyDownloadsTheVideoWallpaper() {
        val backend = Backend.start("""{"files": {"sea.mp4": "sea video"}}""")
        val image = StringDecoder.token(byteArrayOf(), 169)
        val video = StringDecoder.token(byteArrayOf(), 38)
        val walls = arrayListOf(
            WallpaperBean("Hill", image, backend.baseUrl() + "files/hill.png", backend.baseUrl() + "files/hill.png"),
            WallpaperBean("Sea", video, backend.baseUrl() + "files/sea.png", backend.baseUrl() + "files/sea.mp4?key=sea")
        )
        val target = File(StoragePaths.videoWallpaperPath())
        target.delete()

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/wallpaper/detail")
            .withInt(StringDecoder.token(byteArrayOf(), 56), 1)
            .withParcelableArrayList(StringDecoder.token(byteArrayOf(), 155), walls)
            .navigation(host) as WallpaperDetailFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Sea", page.getBinding().tvTitle.text.toString())
        assertEquals(2, page.getBinding().rvWallpaper.adapter!!.itemCount)
        assertTrue(page.isVideo())

        page.getBinding().btnApply.performClick()
        val until = System.currentTimeMillis() + 10_000
        while (backend.downloads["sea"] == null || target.length() < "sea video".length) {
            if (System.currentTimeMillis() > until) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backend.downloads["sea"])
        assertEquals("sea video", target.readText())
    }
}
