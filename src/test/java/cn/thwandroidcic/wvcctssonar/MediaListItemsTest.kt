package cn.thwandroidcic.wvcctssonar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.model.MediaFormat
import app.cleanup.adapter4.CleanupChildAdapter
import app.cleanup.adapter4.CleanupMediaAdapter
import app.cleanup.adapter4.PageAdapter
import app.selection.SelectionManager
import app.tx.model.PageResult
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The media clean lists' rows, as the list pages register them on a MultiTypeAdapter: an age group's
 * header (`CleanupMediaAdapter`) folds and unfolds its group, a grid cell (`PageAdapter`) and a document row
 * (`CleanupChildAdapter`) toggle their file in the clean pages' one selection (`SelectionManager`).
 */
@RunWith(RobolectricTestRunner::class)
class MediaListItemsTest {
    private val a = MediaFormat(id = "1", label = "a.jpg", durationUs = 2048, codecs = "/sdcard/DCIM/a.jpg")
    private val b = MediaFormat(id = "2", label = "b.pdf", durationUs = 3 * 1024 * 1024, codecs = "/sdcard/Download/b.pdf")

    @After fun tearDown() = SelectionManager.instance.clearSelection()

    private fun list(adapter: MultiTypeAdapter, items: List<Any>): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        adapter.items = items
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test fun mediaListRowsFoldTheirGroupAndToggleTheSelection() {
        val folds = ArrayList<Pair<Boolean, Int>>()
        val header = PageResult(true, 1, listOf(a))
        val adapter = MultiTypeAdapter()
        adapter.register(PageResult::class.java, CleanupMediaAdapter { open, _, position -> folds.add(open to position) })
        adapter.register(MediaFormat::class.java, PageAdapter(null))
        val list = list(adapter, listOf(header, a))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.click_view).performClick()
        assertEquals(listOf(false to 0), folds)
        assertFalse(header.complete)

        val cell = list.findViewHolderForAdapterPosition(1)!!.itemView
        cell.findViewById<View>(R.id.check_box).performClick()
        assertEquals(listOf(a), SelectionManager.instance.items)
        cell.findViewById<View>(R.id.check_box).performClick()
        assertTrue(SelectionManager.instance.items.isEmpty())
    }

    @Test fun documentRowsShowNameAndSizeAndToggleTheSelection() {
        val opened = ArrayList<String>()
        val adapter = MultiTypeAdapter()
        adapter.register(MediaFormat::class.java, CleanupChildAdapter { opened.add(it) })
        val row = list(adapter, listOf(b)).findViewHolderForAdapterPosition(0)!!.itemView

        assertEquals("b.pdf", row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("3.00MB", row.findViewById<TextView>(R.id.size).text.toString())
        row.findViewById<View>(R.id.select_view).performClick()
        assertEquals(listOf(b), SelectionManager.instance.items)
        row.performClick()
        assertEquals(listOf(b.codecs), opened)
    }
}
