package cn.thwandroidcic.wvcctssonar

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.viewmodel.CleanupViewModel
import app.cart.ui.DocumentsFragment
import app.databinding.DocumentCleanBinding
import app.selection.SelectionManager
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Job: document clean. The document page (`DocumentsFragment`, id 4 of `/mc/activity/cyleLor`, whose
 * activity is not in the build yet: the page is put in a plain activity with the activity's view model, as the
 * activity sets it up) deletes the selected documents through its delete button and confirmation; its three lists
 * (`HistoryFragment`), once the page is shown, read their id lists under a hidden key other than the one they are written under, so they stop
 * there (NullPointerException, as the code throws it).
 */
@RunWith(RobolectricTestRunner::class)
class DocumentCleanTest {
    @After fun tearDown() = SelectionManager.instance.clearSelection()

    /** The page added while its activity is created, as the activity adds it; the activity then started and resumed. */
    private fun page(files: List<MediaFormat>, shown: Boolean): Pair<FragmentActivity, DocumentsFragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val vm = ViewModelProvider(activity, CleanupViewModel.CleanupViewModelFactory()).get(CleanupViewModel::class.java)
        vm.cacheSize = 4
        vm.currentItem = CacheEntry(4, "", "", null, files.sumOf { it.size }, null, files.toMutableList())
        val page = DocumentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        controller.start().resume()
        if (shown) controller.visible()
        return activity to page
    }

    private fun doc(dir: File, name: String, size: Int): MediaFormat {
        val file = File(dir, name)
        Files.write(file.toPath(), ByteArray(size))
        return MediaFormat(id = name, label = name, durationUs = size.toLong(), codecs = file.path)
    }

    @Test fun documentCleanDeletesTheSelectedDocuments() {
        val dir = Files.createTempDirectory("docs").toFile()
        val pdf = doc(dir, "a.pdf", 3000)
        val txt = doc(dir, "b.txt", 1000)
        val (activity, page) = page(listOf(pdf, txt), false)
        SelectionManager.instance.updateItems(listOf(pdf), false)

        (page.getBinding() as DocumentCleanBinding).deleteButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(File(pdf.codecs).exists())
        assertTrue(File(txt.codecs).exists())
        val entry = ViewModelProvider(activity).get(CleanupViewModel::class.java).currentItem!!
        assertEquals(listOf(txt), entry.tags)
        assertEquals(1000L, entry.size)
        assertTrue(SelectionManager.instance.items.isEmpty())
    }

    @Test fun documentListsStopAtTheirHiddenArgumentKey() {
        try {
            page(emptyList(), true)
            shadowOf(Looper.getMainLooper()).idle()
            fail("the lists read their ids under another key")
        } catch (e: NullPointerException) {
            assertTrue(e.stackTrace.any { it.className == "app.cart.ui.HistoryFragment" && it.methodName == "initData2" })
        }
    }
}
