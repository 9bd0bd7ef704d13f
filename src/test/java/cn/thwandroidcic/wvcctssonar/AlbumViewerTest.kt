package cn.thwandroidcic.wvcctssonar

import android.content.Intent
import android.os.Environment
import android.os.Looper
import app.gallery.ui.GalleryFragment
import app.media.model.ParcelRecord
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job: the album viewer (app.gallery.ui.GalleryFragment, by its manifest entry: no readable route opens
 * it). It loads the media store's albums into its album picker (the code's two fixed ones: the rows' column names
 * are hidden) and the album's media (none: the media-type keys are hidden). Given the album's photos, both lists show
 * them; a thumbnail's click selects it; delete moves the selected photo to the bin (copied, recorded in Room) and
 * drops it from the lists; the deleted size's text stops at its hidden colour.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumViewerTest {
    private fun settle() {
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun albumViewerListsSelectsAndDeletesToTheBin() {
        val storage = Files.createTempDirectory("viewer").toFile()
        File(storage, "DCIM/Camera").mkdirs()
        File(storage, "DCIM/Camera/a.jpg").writeBytes(byteArrayOf(1, 2, 3))
        File(storage, "DCIM/Camera/b.jpg").writeBytes(byteArrayOf(4, 5, 6, 7))
        Host.start(storage, null)
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(GalleryFragment::class.java, Intent(app, GalleryFragment::class.java)).setup().get()
        settle()
        assertEquals(2, page.adapter!!.items.size)
        assertTrue(page.photos.isEmpty())

        // the album button shows the picker; a fixed album has no mime type: the picker closes and hands it on to none
        page.binding.manageButton.performClick()
        settle()
        val picker = page.adapter!!
        picker.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertTrue(picker.isRemoving || !picker.isAdded)
        assertEquals("", page.binding.textView.text.toString())

        // the album's photos, as the repository posts them: both lists, the first one selected; a thumbnail's click selects
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        val a = photo(1, File(camera, "a.jpg"))
        val b = photo(2, File(camera, "b.jpg"))
        page.viewModel.mediaItems.value = listOf(a, b)
        settle()
        assertEquals(2, page.gridAdapter.itemCount)
        Screens.save(page, "album-viewer")
        assertEquals(0, page.thumbAdapter.selectedPosition)
        page.binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, page.thumbAdapter.selectedPosition)

        // delete: the photo goes to the bin and leaves the lists
        page.binding.deleteButton.performClick()
        settle()
        val record = GalleryDataBase.database.getGalleryDao().loadAll().single { it.recordId == 2L }
        assertEquals(4L, File(record.title!!).length())
        assertEquals(listOf(a), page.photos)
        assertEquals(1, page.thumbAdapter.itemCount)
        assertEquals(0, page.thumbAdapter.selectedPosition)
        assertEquals(listOf(b), page.removedList)
        assertEquals(GalleryFragment.GalleryDrag.DELETE, page.dragMode)
        assertEquals("", page.binding.removedSizeText.text.toString())
    }

    private fun photo(id: Long, file: File) =
        ParcelRecord(id, file.name, file.path, 1700000000000L, "", file.length(), "", file.path, "", null)
}
