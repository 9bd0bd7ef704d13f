package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import app.camera.vm.FenriZaResultViewModel
import backend.Backend
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J22's effect request: the result view model posts the photo through the cloud session (signed form post) to the
 * backend stand-in, which answers the photo mirrored; the view model shows the address of the image that came back.
 */
@RunWith(RobolectricTestRunner::class)
class FaceEffectTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)

    // another test sandbox's stand-in may hold the (JVM-wide) address: give it back
    @After fun tearDown() {
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    @Test
    fun ageEffectPostsThePhotoAndShowsTheImageThatCameBack() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        backend.requests.clear()
        val photo = BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0xff0000); setRGB(1, 0, 0x0000ff) }
        val png = ByteArrayOutputStream().also { ImageIO.write(photo, "png", it) }.toByteArray()
        var failure: Throwable? = null
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure = e }
        val model = FenriZaResultViewModel()
        try {
            model.changeAgePic(3L, Base64.getEncoder().encodeToString(png))
            val end = System.currentTimeMillis() + 20_000
            while (model.resultUrl.value == null && failure == null && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
        }
        assertNull(failure)
        assertEquals(listOf("/"), backend.requests)
        val result = ImageIO.read(URL(model.resultUrl.value).openStream())
        assertEquals(0x0000ff, result.getRGB(0, 0) and 0xffffff)
        assertEquals(0xff0000, result.getRGB(1, 0) and 0xffffff)
    }

    /** A failed request (no photo posted: the stand-in answers Response.Error) posts no address: nothing to show. */
    @Test
    fun failedEffectRequestPostsNoImage() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        var failure: Throwable? = null
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure = e }
        val model = FenriZaResultViewModel()
        val posted = mutableListOf<String?>()
        model.resultUrl.observeForever { posted.add(it) }
        try {
            model.changeAgePic(3L, "")
            val end = System.currentTimeMillis() + 20_000
            while (posted.isEmpty() && failure == null && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
        }
        assertNull(failure)
        assertEquals(listOf<String?>(null), posted)
    }
}
