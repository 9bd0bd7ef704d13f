package cn.thwandroidcic.wvcctssonar

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.dialog.VideoDialog
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.common.util.date.text.format.DateFormatter
import app.data.model.RecordEntity
import app.gallery.PreviewClickListener
import app.gallery.ResultObserver
import app.gallery.manager.GalleryManager
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.preview.PreviewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job J9: the bin preview /gallery/preview. The page reads its record and type from hidden extra keys
 * and pages through the bin's records searched by a hidden title key (RecycledRepository): that list is empty, so the
 * page closes. Given records, it shows the picked one with its index and date; a row's click plays it in the video
 * dialog; delete and restore show the bin's confirmation, whose colours are hidden strings, and stop there.
 */
@RunWith(RobolectricTestRunner::class)
class BinPreviewTest {
    private fun binned(id: Long, name: String): RecordEntity {
        val copy = File(RuntimeEnvironment.getApplication().cacheDir, name)
        copy.writeBytes(byteArrayOf(1, 2, 3))
        val record = RecordEntity(id, copy.path, 1700000000000L + id, "video", System.currentTimeMillis())
        GalleryDataBase.database.getGalleryDao().insert(record)
        return record
    }

    private fun settle() {
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun binPreviewShowsThePickedRecordAndActsOnIt() {
        val a = binned(1, "a.mp4")
        val b = binned(2, "b.mp4")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val extras = Bundle().apply { putParcelable(StringDecoder.decode(byteArrayOf(), 196), b) }
        ARouter.getInstance().build("/gallery/preview")
            .withBundle(Base64Decoder.decode(byteArrayOf(), 65), extras).navigation(host)
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(PreviewActivity::class.java, started).setup().get()
        assertEquals(b, page.selectedItem)
        settle()
        assertTrue("its list is searched by a hidden title key: empty, the page closes", page.isFinishing)

        // given the bin's records, it turns to the picked one and shows its index and date
        ResultObserver<Any>(page).onChanged(listOf(a, b))
        settle()
        val binding = PreviewActivity.getBindingOf(page)
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals("2/2", binding.tvIndex.text.toString())
        assertEquals(DateFormatter.formatDate(b.createdAt!!) + DateFormatter.formatTime(b.createdAt!!), binding.tvTime.text.toString())

        // a row's click plays the record's bin file
        PreviewClickListener(page).onItemClick(View(page), 0, a)
        settle()
        val video = page.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 102)) as VideoDialog
        assertEquals(a.title, shadowOf(video.binding.videoView).videoPath)
        video.dismiss()
        settle()

        // delete asks for the bin's confirmation: its count colours are hidden strings
        assertThrows(IllegalArgumentException::class.java) {
            binding.actionButton.performClick()
            settle()
        }

        // restore runs the bin's restore job, drops the record from the bin's selection, then shows the same dialog;
        // paging on while the job runs leaves the other record picked
        GalleryManager.getInstance().update(listOf(a, b), false)
        assertThrows(IllegalArgumentException::class.java) {
            binding.previewButton.performClick()
            Thread.sleep(500)
            page.currentIndex = 0
            settle()
            settle()
        }
        assertEquals(listOf(a), GalleryManager.getInstance().recycledData.value)
        GalleryManager.getInstance().selection.setSelected(emptyList()) // the selection is the process's: other bin tests pick too
    }
}
