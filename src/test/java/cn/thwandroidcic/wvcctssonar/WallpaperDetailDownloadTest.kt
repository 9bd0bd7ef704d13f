package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.codec.StringDecoder
import app.module.common.StoragePaths
import app.module.common.bean.WallpaperBean
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.ui.PlayerView
import cn.thwandroidcic.wvcctssonar.R
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J25's wallpaper detail page (/wallpaper/detail), opened by its route with a tab's wallpapers and a position (under
 * hidden keys: the test passes the decoder's tokens): it shows the chosen wallpaper's title and its pages, and its
 * apply button downloads the video wallpaper from the backend into the wallpaper module's storage; a video page plays
 * in the module player (`AmazingVideoPlayer`), which the module's `BindLifecycleObserver` binds to the page's lifecycle.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailDownloadTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)
    // the shared stand-in (its data file serves "sea.jpg"): the later tests keep using it
    private val backend = Backend.start()

    @After fun tearDown() {
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    /** The page opened by its route on a picture and a video wallpaper, at [position]. */
    private fun open(position: Int): WallpaperDetailFragment {
        val image = StringDecoder.token(byteArrayOf(), 169)
        val video = StringDecoder.token(byteArrayOf(), 38)
        val walls = arrayListOf(
            WallpaperBean("Hill", image, backend.baseUrl() + "files/hill.png", backend.baseUrl() + "files/hill.png"),
            WallpaperBean("Sea", video, backend.baseUrl() + "files/sea.png", backend.baseUrl() + "files/sea.jpg?key=detail-sea")
        )
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/wallpaper/detail")
            .withInt(StringDecoder.token(byteArrayOf(), 56), position)
            .withParcelableArrayList(StringDecoder.token(byteArrayOf(), 155), walls)
            .navigation(host) as WallpaperDetailFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun applyDownloadsTheVideoWallpaper() {
        val target = File(StoragePaths.videoWallpaperPath())
        target.delete()
        val page = open(1)

        assertEquals("Sea", page.getBinding().tvTitle.text.toString())
        assertEquals(2, page.getBinding().rvWallpaper.adapter!!.itemCount)
        assertTrue(page.isVideo())

        page.getBinding().btnApply.performClick()
        val until = System.currentTimeMillis() + 10_000
        while (backend.downloads["detail-sea"] == null || target.length() < "sea".length) {
            if (System.currentTimeMillis() > until) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backend.downloads["detail-sea"])
        assertEquals("sea", target.readText())
    }

    /** The pager scrolled to [position] and laid out, as a swipe leaves it. */
    private fun settle(page: WallpaperDetailFragment, position: Int) {
        val list = page.getBinding().rvWallpaper
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    @Test
    fun aSettledPageShowsItsWallpaper() {
        val page = open(0)
        val pager = page.getBinding().rvWallpaper.layoutManager as ViewPagerLayoutManager
        settle(page, 1)
        pager.pageSelectedListener!!.onPageSelected(1, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.position)
        assertEquals("Sea", page.getBinding().tvTitle.text.toString())
        val container = pager.findViewByPosition(1)!!.findViewById<ViewGroup>(R.id.wall_paper_item_mediaContainer)
        // the video plays in the module player, bound to the page's lifecycle: it plays while the page is resumed
        // (the cover gives way), pauses with the page and plays again when it resumes
        val player = (container.getChildAt(0) as PlayerView).player!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.playWhenReady)
        assertEquals(View.GONE, pager.findViewByPosition(1)!!.findViewById<View>(R.id.wallpaper_item_detail_img).visibility)
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        assertFalse(player.playWhenReady)
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        assertTrue(player.playWhenReady)

        settle(page, 0)
        pager.pageSelectedListener!!.onPageSelected(0, false)
        assertEquals("Hill", page.getBinding().tvTitle.text.toString())
        assertEquals(0, container.childCount)
        assertEquals(View.VISIBLE, pager.findViewByPosition(0)!!.findViewById<View>(R.id.wallpaper_item_detail_img).visibility)
    }
}
