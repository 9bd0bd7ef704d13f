package cn.thwandroidcic.wvcctssonar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bgselect.BgTypeManager
import app.codec.StringDecoder
import app.face.model.FaceSample
import app.photo.scan.PhotoScanActivity
import app.ui.loading.result.LoadingResultDialog
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Photo scan page (J23): `/photo/scan` compresses the given photo while its loading dialog runs. */
@RunWith(RobolectricTestRunner::class)
class PhotoScanTest {
    @Before fun setUp() = Host.start(null, null)

    @After fun tearDown() {
        RxJavaPlugins.reset()
    }

    /** /photo/scan with a photo: the compress task turns it into the face sample, the loading dialog waits for it and
     *  for its 3 s progress, then ends with its result; the page then asks ARouter for the hidden result route, which
     *  refuses the token, so the page stays (as the code does). */
    @Test fun photoScanCompressesThePhotoAndEndsTheLoadingDialog() {
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "scan.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/photo/scan").withString(StringDecoder.decode(byteArrayOf(), 135), file.path)
            .navigation(from)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(PhotoScanActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(PhotoScanActivity::class.java, started)
        val page = controller.get()
        var dialog: LoadingResultDialog? = null
        page.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is LoadingResultDialog) dialog = f
            }
        }, false)
        controller.setup()
        assertEquals(file.path, page.imagePath)

        val until = System.currentTimeMillis() + 20_000
        while (errors.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val sample = BgTypeManager.cache.value!!.value as FaceSample
        assertEquals(file.path, sample.sourceId)
        assertEquals(40, sample.image!!.width)
        assertTrue(dialog!!.isPageLoaded)
        assertEquals(100, dialog!!.binding.progressBar.progress)
        assertTrue(!dialog!!.isAdded)

        val failure = errors.single()
        assertTrue(failure is OnErrorNotImplementedException)
        assertNotNull(generateSequence(failure) { it.cause }.firstOrNull { it is HandlerException })
        assertTrue(!page.isFinishing)
    }
}
