package cn.thwandroidcic.wvcctssonar

import ad.status.model.AdGroup
import ad.status.model.AdItem
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.changebg.compress.CompressState
import app.config.cache2.AppProxy
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.mc.cpyr.molule_change_background.view.dialog.changeBgFloder
import com.mc.cpyr.molule_change_background.view.dialog.folders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.ParseException

/**
 * Job: the share gallery dialog (`/change/background/gallery`, GalleryDialogFragment with GalleryViewModel): it
 * asks for the storage permission, then loads the pictures; the media query stops at its date bound, a hidden date
 * pattern parsed from "" (ParseException, to the crash log). With pictures and folders as the load gives them, the
 * grid lists the pictures, the title's folder button opens the folder popup, a picked folder shows its pictures and
 * its name, and a picked picture (ads off: the ad answers CLOSE at once) is handed to the editor's view model as its
 * photo path and the dialog closes, as a dialog opened from the editor (with a back stack name) does.
 */
@RunWith(RobolectricTestRunner::class)
class ShareGalleryDialogTest {

    @After fun tearDown() {
        AppProxy.adDisabled = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun image(path: String) = AdItem().also { it.path = path }

    @Test fun galleryDialogListsPicturesAndHandsOnThePickedOne() {
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        var failure: Throwable? = null
        val mainHandler = Thread.currentThread().uncaughtExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure = e }
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failure = e }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog: GalleryDialogFragment
        try {
            dialog = ARouter.getInstance().build("/change/background/gallery")
                .withString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 91), "editor")
                .navigation(host) as GalleryDialogFragment
            dialog.show(host.supportFragmentManager, "gallery")
            val until = System.currentTimeMillis() + 5_000
            while (failure == null && System.currentTimeMillis() < until) {
                idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
            Thread.currentThread().uncaughtExceptionHandler = mainHandler
        }
        assertTrue(failure is ParseException)

        val camera = AdGroup("Camera", mutableListOf(image("/sdcard/DCIM/Camera/c.jpg")))
        dialog.viewModel.folders.value = listOf(AdGroup("all", mutableListOf(image("/sdcard/a.jpg"), image("/sdcard/DCIM/Camera/c.jpg"))), camera)
        dialog.viewModel.changeBgFloder.value = listOf(image("/sdcard/a.jpg"), image("/sdcard/DCIM/Camera/c.jpg"))
        idle()
        val grid = dialog.requireView().findViewById<RecyclerView>(R.id.rv_gallery)
        assertEquals(2, grid.childCount)

        dialog.requireView().findViewById<android.view.View>(R.id.ll_folder).performClick()
        idle()
        val popup = dialog.popupWindow!!
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<RecyclerView>(app.gallery.R.id.rv_main_imageFolders).getChildAt(1).performClick()
        idle()
        assertFalse(popup.isShowing)
        assertEquals("Camera", dialog.requireView().findViewById<TextView>(R.id.tv_folder_name).text.toString())
        assertEquals(1, grid.childCount)

        AppProxy.adDisabled = true
        grid.getChildAt(0).performClick()
        idle()
        val editor = ViewModelProvider(host, ViewModelProvider.NewInstanceFactory()).get(CompressState::class.java)
        assertEquals("/sdcard/DCIM/Camera/c.jpg", editor.imagePathData.value)
        assertTrue(host.supportFragmentManager.findFragmentByTag("gallery") == null)
    }
}
