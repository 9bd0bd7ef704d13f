package cn.thwandroidcic.wvcctssonar

import app.changebg.compress.CompressState
import backend.Backend
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J24's cut-out: the editor's model (`CompressState.buildPortraitPic(path)`, the step that `ad.status.ui.
 * TaskDataResponse` runs after the compress) posts the photo through the cloud session's second client
 * (`SegmentPortraitPicLambda`, `TimeSession.settings`) to the backend stand-in, which answers the person's mask
 * computed from the photo; the mask's address comes to the model's `imagePath`.
 */
@RunWith(RobolectricTestRunner::class)
class SegmentationOfChangeBgTest {
    private val backendBefore: String? = System.getProperty(Backend.PROPERTY)

    @After fun tearDown() {
        if (backendBefore == null) System.clearProperty(Backend.PROPERTY) else System.setProperty(Backend.PROPERTY, backendBefore)
    }

    @Test
    fun cutOutPostsThePhotoAndTakesThePersonsMask() {
        val backend = Backend.start()
        System.setProperty(Backend.PROPERTY, backend.baseUrl())
        // a white background with a red "person" in the middle column
        val photo = BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 2) for (x in 0 until 3) photo.setRGB(x, y, if (x == 1) 0xFF0000 else 0xFFFFFF)
        val file = File.createTempFile("portrait", ".png").also { ImageIO.write(photo, "png", it) }
        val state = CompressState()

        runBlocking { state.buildPortraitPic(file.path) }

        val mask = ImageIO.read(URL(state.imagePath.value))
        assertEquals(3, mask.width)
        for (y in 0 until 2) for (x in 0 until 3) {
            assertEquals(if (x == 1) 0xFFFFFF else 0x000000, mask.getRGB(x, y) and 0xFFFFFF)
        }
    }
}
