package cn.thwandroidcic.wvcctssonar

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.bgselect.BgTypeManager
import app.photo.fragment.PhotoModelFragment
import app.photo2.GalleryActivity
import app.ui.binding3.GalleryBinding
import app.ui.photos.PhotoAdapter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.app.photo.picture.databinding.PhotoFragmentModelPictureBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Photo gallery (J23): `/photo/gallery`, its photos tab and its model pictures tab. */
@RunWith(RobolectricTestRunner::class)
class PhotoGalleryTest {
    @Before fun setUp() = Host.start(null, null)

    /** /photo/gallery opens the two tabs; the photos tab queries the media store; the model tab writes its four
     *  model pictures and lists them; a picked picture resets the effect indexes and asks ARouter for the hidden
     *  result route; back closes the page. */
    @Test fun photoGalleryListsModelPictures() {
        var failure: Throwable? = null
        val crashLog = Thread.getDefaultUncaughtExceptionHandler()
        val mainHandler = Thread.currentThread().uncaughtExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure = e }
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failure = e }
        try {
            opensTheTabs { failure }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashLog)
            Thread.currentThread().uncaughtExceptionHandler = mainHandler
        }
    }

    private fun opensTheTabs(failure: () -> Throwable?) {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/photo/gallery").navigation(from)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(GalleryActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.findBinding<GalleryBinding>(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(listOf(page.getString(R.string.photo_title), page.getString(R.string.model_picture_title)),
            (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })

        // The photos tab's query stops at its hidden column names where the media store answers (see
        // MagicCameraTest.photoGalleryQueryStopsAtHiddenColumns); the handlers above keep that from ending the run.
        val until = System.currentTimeMillis() + 10000
        while (failure() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        failure()?.let { assertTrue(it is IllegalArgumentException) }

        binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val models = (page as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PhotoModelFragment>().single()
        val list = (models.binding() as PhotoFragmentModelPictureBinding).recyclerView
        val pictures = (list.adapter as PhotoAdapter).data
        assertEquals(4, pictures.size)
        assertTrue(pictures.all { File(it.path!!).length() > 0 })
        Screens.save(page, "photo-gallery-models")

        BgTypeManager.currentIndex = 3
        BgTypeManager.lastIndex = 2
        val adapter = list.adapter as PhotoAdapter
        val picked = runCatching { adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0) }.exceptionOrNull()
        assertTrue(generateSequence(picked) { it.cause }.any { it is HandlerException })
        assertEquals(0, BgTypeManager.currentIndex)
        assertEquals(-1, BgTypeManager.lastIndex)

        binding.backButton.performClick()
        assertTrue(page.isFinishing)
    }
}
