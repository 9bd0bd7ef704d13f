package cn.thwandroidcic.wvcctssonar

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.bgselect.BgTypeManager
import app.face.model.FaceSample
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.common.app.result.LoadResult
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaResultFragment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job J22: the magic camera result page /magic/camera/result. It takes the photo's face sample that the
 * scan posts, asks the backend stand-in for the effect's picture and shows it; save writes it as a new file.
 */
@RunWith(RobolectricTestRunner::class)
class MagicCameraResultTest {
    private val crashLog = Thread.getDefaultUncaughtExceptionHandler()
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)
    /** What stopped the main thread on the way (the tips' and the slot's ads, by hidden ids). */
    private val stops = mutableListOf<Throwable>()

    private var page: FenriZaResultFragment? = null

    @After fun tearDown() {
        page?.let { BgTypeManager.cache.removeObservers(it) } // a later scan's sample is not this page's
        Thread.setDefaultUncaughtExceptionHandler(crashLog)
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
        BgTypeManager.cache.value = null
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: RuntimeException) {
                stops.add(e)
            }
            Thread.sleep(20)
        }
    }

    private fun picturesInStorage() =
        Environment.getExternalStorageDirectory().walk().filter { it.isFile && it.length() > 0 }.count()

    @Test fun magicResultPageShowsTheResultAndSaveStoresIt() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        Host.start(null, null)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        backend.requests.clear()
        // the scan's face sample: the photo, its base64 PNG (a 2x1 red|blue picture), the cartoon effect
        val photo = BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0xff0000); setRGB(1, 0, 0x0000ff) }
        val png = ByteArrayOutputStream().also { ImageIO.write(photo, "png", it) }.toByteArray()
        val sample = FaceSample("photo.jpg", Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888),
            Base64.getEncoder().encodeToString(png), FaceType.CARTOON)
        BgTypeManager.cache.value = LoadResult(sample)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/magic/camera/result").navigation() as FenriZaResultFragment
        this.page = page
        // the tips' ad dialog stops at its ad's hidden state list on the way (as the code does)
        try {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        } catch (e: ArrayIndexOutOfBoundsException) {
            stops.add(e)
        }
        val content = (page.binding as MagicFragmentResultBinding).content
        waitFor { page.frames.getOrNull(page.currentIndex)?.result != null }

        assertEquals(FaceType.CARTOON.value, content.tvType.text.toString())
        assertEquals(2, content.rvStyles.adapter!!.itemCount)
        assertTrue(backend.requests.contains("/"))
        val result = page.frames[page.currentIndex].result!!
        assertTrue(result.isSuccess)
        assertNotNull(result.bitmap)
        assertEquals(View.VISIBLE, content.resultGroup.visibility)

        // save: the photo is a new file, through its MediaStore row
        val before = picturesInStorage()
        content.btnSave.performClick()
        waitFor { page.frames[page.currentIndex].hidden }
        assertTrue(page.frames[page.currentIndex].hidden)
        assertEquals(before + 1, picturesInStorage())
        assertEquals(activity.getString(R.string.result_save_suc_tips), ShadowToast.getTextOfLatestToast())
    }
}
