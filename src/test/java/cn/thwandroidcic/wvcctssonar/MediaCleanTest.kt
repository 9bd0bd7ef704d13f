package cn.thwandroidcic.wvcctssonar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.viewmodel.CleanupViewModel
import app.cart.ui.ImageCleanFragment
import app.cart.databinding.ImageCleanBinding
import app.cylelor.CyleLorActivity
import app.media.model.ParcelRecord
import app.selection.SelectionManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.resources.databinding.TaskDataResponse
import com.vellafen.module.cyleLor.VideoCleanFragment
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: image and video clean. `/mc/activity/cyleLor` (`CyleLorActivity`) hosts the image (id 2), video (3)
 * and document (4) pages; it reads the id under a hidden extra key, which no readable caller writes. The image and
 * video pages are therefore put in a plain activity with the activity's view model, as the activity sets it up
 * (the page kind and the entry); their move-to-bin confirmation parses its colours from hidden strings.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCleanTest {
    @After fun tearDown() {
        SelectionManager.instance.clearSelection()
    }

    /** The route opens the activity; the page id, read under its hidden key, is 0: no page is hosted (the code's
     *  end for an id it does not host). */
    @Test fun mediaCleanRouteHostsNoPageForAnIdItDoesNotKnow() {
        Host.start(null, null)
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/mc/activity/cyleLor").navigation(caller)
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(CyleLorActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, started).setup().get()
        assertNull(activity.currentFragment)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        Screens.save(activity, "media-clean-route")
    }

    private fun files(kind: Int, vararg names: String): List<MediaFormat> {
        val dir = Files.createTempDirectory("media").toFile()
        return names.mapIndexed { i, name ->
            val file = File(dir, name)
            file.writeBytes(ByteArray(1000 * (i + 1)))
            MediaFormat(name, 0, kind, name, "", file.lastModified(), file.length(), file.path,
                ParcelRecord(i.toLong() + 1, name, file.path))
        }
    }

    /** The page added while the activity is created, with the view model as the media clean activity fills it;
     *  the activity then started and resumed. */
    private fun <F : Fragment> host(page: F, kind: Int, files: List<MediaFormat>): Pair<FragmentActivity, F> {
        Host.start(null, null)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val vm = ViewModelProvider(controller.get(), CleanupViewModel.CleanupViewModelFactory()).get(CleanupViewModel::class.java)
        vm.cacheSize = kind
        vm.currentItem = CacheEntry(kind, "", "", null, files.sumOf { it.size }, null, files.toMutableList())
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        controller.start().resume()
        return controller.get() to page
    }

    /** Image clean: once shown, the page adds its grid list, which reads its ids under another hidden key than the
     *  one they are written under and throws (NullPointerException, as the code does); moving the selected images
     *  to the bin asks first, and that confirmation stops at its hidden colour: the files stay selected and kept. */
    @Test fun imageCleanStopsAtTheMoveToBinConfirmation() {
        val images = files(1, "a.jpg", "b.jpg")
        val page = ImageCleanFragment()
        val error = assertThrows(NullPointerException::class.java) { host(page, 2, images) }
        assertTrue(error.stackTrace.any { it.className == "app.cart.ui.CleanupFragment" && it.methodName == "initData2" })
        SelectionManager.instance.updateItems(images, false)

        val stop = assertThrows(IllegalArgumentException::class.java) { (page.getBinding() as ImageCleanBinding).selectAll.performClick() }
        assertTrue(stop.message!!.contains("color"))
        assertTrue(images.all { File(it.path).exists() })
        assertEquals(images, SelectionManager.instance.items)
    }

    /** Video clean: the same confirmation stops its move to the bin; its buttons follow the selection too. */
    @Test fun videoCleanStopsAtTheMoveToBinConfirmation() {
        val videos = files(3, "a.mp4", "b.mp4")
        val (_, page) = host(VideoCleanFragment(), 3, videos)
        val binding = VideoCleanFragment.requireBinding(page) as TaskDataResponse
        SelectionManager.instance.updateItems(emptyList(), false)
        assertEquals(false, binding.cancelButton.isClickable)
        SelectionManager.instance.updateItems(videos.take(1), false)
        assertEquals(1.0f, binding.cancelButton.alpha)

        val error = assertThrows(IllegalArgumentException::class.java) { binding.cancelButton.performClick() }
        assertTrue(error.message!!.contains("color"))
        assertTrue(videos.all { File(it.path).exists() })
    }
}
