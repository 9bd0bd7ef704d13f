package cn.thwandroidcic.wvcctssonar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.os.Environment
import app.camera.image.ImageUtils
import app.camera.preview.RenderConfig
import app.camera.result.MagicResultProvider
import app.face.model.FaceSample
import app.photo.fragment.PhotoModelViewModel
import app.photo.fragment.PhotoViewModel
import java.io.File
import com.mc.cpyr.lib_camera.FaceType
import app.gl.capture.RenderPipeline
import app.gl.filter.dual.FilterChain
import app.magic.FenriZaResultActivity
import app.photo3.PhotoPreviewActivity
import app.photo.PhotoPictureActivity
import app.bgselect.BgTypeManager
import app.codec.StringDecoder
import app.ui.binding3.PhotoPageBinding
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.os.Looper
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The magic camera and photo capture jobs, as far as their files are in the build and the code reaches. */
@RunWith(RobolectricTestRunner::class)
class MagicCameraTest {
    private lateinit var from: Activity

    @Before fun setUp() {
        Host.start(null, null)
        from = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The page that [route] opens starts, then stops where it asks ARouter for its hidden inner page. */
    private fun opensAndStopsAtHiddenPage(route: String, page: Class<out Activity>) {
        ARouter.getInstance().build(route).navigation(from)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(page.name, started.component!!.className)
        val failure = runCatching { Robolectric.buildActivity(page, started).setup() }.exceptionOrNull()
        assertTrue(generateSequence(failure) { it.cause }.any { it is HandlerException })
    }

    /** Photo preview (J23): /photo/preview opens its page, which then needs its hidden fragment route. */
    @Test fun photoPreviewOpensByItsRoute() = opensAndStopsAtHiddenPage("/photo/preview", PhotoPreviewActivity::class.java)

    /** Magic camera result (J22): /magic/camera/result/main opens its page, which then needs its hidden fragment route. */
    @Test fun magicResultPageOpensByItsRoute() =
        opensAndStopsAtHiddenPage("/magic/camera/result/main", FenriZaResultActivity::class.java)

    /** Photo picture (J23): /photo/picture shows the given photo with the effect's name; back closes the page, next
     *  asks ARouter for the hidden route of the next page. */
    @Test fun photoPictureShowsTheGivenPhoto() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "given.png")
        file.outputStream().use { photo(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ARouter.getInstance().build("/photo/picture")
            .withString(StringDecoder.decode(byteArrayOf(), 207), file.path).navigation(from)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(PhotoPictureActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(PhotoPictureActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.findBinding<PhotoPageBinding>(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(file.path, page.imageUrl)
        assertEquals(BgTypeManager.type.value, binding.typeText.text.toString())
        assertEquals(0.5f, binding.photoView.minimumScale)
        Screens.save(page, "photo-picture")
        val next = runCatching { binding.countdownButton.performClick() }.exceptionOrNull()
        assertTrue(generateSequence(next) { it.cause }.any { it is HandlerException })
        assertFalse(page.isFinishing)
        binding.backButton.performClick()
        assertTrue(page.isFinishing)
    }

    private fun photo(color: Int) = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun picturesInStorage() =
        Environment.getExternalStorageDirectory().walk().filter { it.isFile && it.length() > 0 }.count()

    /** Saving result photos (J22 save): each one becomes a new JPEG in external storage through a MediaStore row. */
    @Test fun savingPhotosWritesNewFiles() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val before = picturesInStorage()
        assertTrue(ImageUtils.saveToGallery2(context, photo(Color.RED)))
        assertTrue(ImageUtils.saveToGallery2(context, photo(Color.BLUE)))
        assertEquals(before + 2, picturesInStorage())
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("mime_type", "width"),
            null, null, "_id DESC LIMIT 2")!!.use { c ->
            while (c.moveToNext()) {
                assertEquals("image/jpeg", c.getString(0))
                assertEquals(40, c.getInt(1))
            }
            assertEquals(2, c.count)
        }
    }

    /** Preview filters (J23): the zoom/level seek bar settings reach the filter chain's strength and brightness. */
    @Test fun previewSettingsReachTheFilterChain() {
        val chain = FilterChain(RuntimeEnvironment.getApplication())
        RenderConfig.instance.params.zoom = 0.25f
        RenderConfig.instance.params.level = 0.75f
        chain.onPairChanged(RenderPipeline().displayMode.mode)
        assertEquals(0.25f, chain.compositeFilter.strength, 0f)
        assertEquals(0.75f, chain.outputFilter.brightness, 0f)
    }

    /** Magic camera result styles (J22): the photo first, then the styles of its effect; no photo or an effect without styles gives none. */
    @Test fun resultStylesFollowTheEffect() {
        val photo = photo(Color.RED)
        val ages = MagicResultProvider.buildResultItems(FaceSample("a", photo, null, FaceType.AGE_CHANGE))
        assertSame(photo, ages[0].bitmap)
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), ages.map { it.timestamp })
        val genders = MagicResultProvider.buildResultItems(FaceSample("b", photo, null, FaceType.SWAP_GENDER))
        assertEquals(listOf(-1L, 1L, 0L), genders.map { it.timestamp })
        assertTrue(MagicResultProvider.buildResultItems(null).isEmpty())
        assertTrue(MagicResultProvider.buildResultItems(FaceSample("c", photo, null, FaceType.BACK_ADULT)).isEmpty())
    }

    /** Photo gallery (J23): the query of the device's images runs, then stops at its hidden column names. */
    @Test fun photoGalleryQueryStopsAtHiddenColumns() {
        val failure = runCatching { runBlocking { PhotoViewModel().queryImages() } }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
    }

    /** Photo models (J23): a model picture is written once as a PNG file; an existing file is left as it is. */
    @Test fun modelPictureIsWrittenOnce() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "model.png")
        PhotoModelViewModel().saveDrawable(file, R.drawable.magic_camera_result_age_10)
        val written = file.length()
        assertTrue(written > 0)
        file.writeText("kept")
        PhotoModelViewModel().saveDrawable(file, R.drawable.magic_camera_result_age_20)
        assertEquals("kept", file.readText())
    }
}
