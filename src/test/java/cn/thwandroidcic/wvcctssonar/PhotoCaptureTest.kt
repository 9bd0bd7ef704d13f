package cn.thwandroidcic.wvcctssonar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Looper
import androidx.camera.core.BaseCamera
import androidx.fragment.app.FragmentActivity
import app.bgselect.BgTypeManager
import app.camera.preview.CameraXController
import app.camera.preview.RenderConfig
import app.player.view.VideoTextureView
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.app.core.photo.databinding.CameraPreviewBinding
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Job J23: the photo capture page /photo/camera. The page opens the host's front camera; the CameraX stand-in hands the bound preview a SurfaceTexture whose frames are the given image.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoCaptureTest {
    private lateinit var page: CameraPreviewFragment
    /** What stopped the render thread. */
    private val stops = mutableListOf<Throwable>()
    private val crashLog = Thread.getDefaultUncaughtExceptionHandler()

    @After fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(crashLog)
        page.cameraThread.getLooper()?.quitSafely()
        BaseCamera.scene = null
    }

    /** The page opened by its route in a started host, the front camera's frames being [scene]. */
    private fun open(scene: Bitmap): ActivityController<FragmentActivity> {
        Host.start(null, null)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        BaseCamera.scene = scene
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        page = ARouter.getInstance().build("/photo/camera").navigation() as CameraPreviewFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * The page opens by its route, binds the front camera's preview and hands its texture to the render thread; the
     * bar sets the filter chain's strengths; the shutter flags the next frame, which the render thread draws through
     * its filter chain (GL calls, no-ops on the host) and takes for capture (the frame grabber); the frame read back
     * is saved as a JPEG file before the page asks ARouter for the next page by a hidden route (refused).
     */
    @Test fun photoCapturePreviewsTheCameraAndSavesTheFrame() {
        open(Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })

        val binding = page.getBinding() as CameraPreviewBinding
        assertEquals(BgTypeManager.type.value, binding.titleView.text.toString())
        assertTrue(binding.container.getChildAt(0) is VideoTextureView)
        val texture = (page.cameraSession as CameraXController).surfaceTexture
        assertNotNull(texture)
        val deadline = System.currentTimeMillis() + 5000
        while (page.cameraThread.textureRef?.get() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertSame(texture, page.cameraThread.textureRef!!.get())

        binding.seekBar.progress = 40
        assertEquals(0.4f, RenderConfig.instance.params.zoom, 0f)

        // the host's display gives the texture view its surface: the render thread makes its EGL window on it
        page.mTextureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
        binding.shutterButton.performClick()
        assertFalse(binding.shutterButton.isEnabled)
        val drawn = System.currentTimeMillis() + 5000
        while (RenderConfig.instance.captureRequested && stops.isEmpty() && System.currentTimeMillis() < drawn) Thread.sleep(10)
        assertEquals(listOf<Throwable>(), stops)
        assertFalse(RenderConfig.instance.captureRequested)
        assertNotNull(page.cameraThread.grabbers)
        // the grabber's image is the GL read-back of the drawn frame, which the host has not: its frame is the scene
        val frame = BaseCamera.scene!!.copy(Bitmap.Config.ARGB_8888, false)
        val started = System.currentTimeMillis() - 1000
        assertThrows(HandlerException::class.java) { RenderConfig.instance.owner.onBitmapCaptured(frame) }
        val saved = page.requireContext().cacheDir.walk().single { it.isFile && it.lastModified() >= started && it.length() > 0 }
        assertEquals(36, BitmapFactory.decodeFile(saved.path).width)
    }

    /** A pause and resume (the page's permission dialog) quits the render thread that the resume replaces. */
    @Test fun aResumeQuitsTheRenderThreadItReplaces() {
        val host = open(Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888))
        val first = page.cameraThread
        val deadline = System.currentTimeMillis() + 5000
        while (first.getLooper() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)

        host.pause().resume()
        first.join(5000)
        assertFalse(first.isAlive)
        assertTrue(page.cameraThread.isAlive)
    }
}
