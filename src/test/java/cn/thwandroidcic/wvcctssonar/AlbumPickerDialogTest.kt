package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cleanup.dialog.CleanupDialogFragment
import app.gallery.binding.FeedBinding
import app.media.model.MediaItem2
import app.ui.base2.BaseRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: the cleanup album dialog (CleanupDialogFragment with its BucketAdapter cells): a two-column grid of the
 * albums given to it, each with its name and its cover (or the loading placeholder while it has no cover path);
 * a picked album closes the dialog and goes to the caller's listener, one without a cover path is not handed on;
 * the close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumPickerDialogTest {

    private val camera = MediaItem2("/sdcard/DCIM/Camera", "Camera", 0, "/sdcard/DCIM/Camera/a.jpg", "a.jpg")
    private val pending = MediaItem2("/sdcard/Pictures", "Pictures", 0, "", "")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(activity: FragmentActivity, picked: MutableList<MediaItem2>): CleanupDialogFragment {
        val dialog = CleanupDialogFragment()
        dialog.itemListener = object : BaseRecyclerAdapter.OnItemClickListener<MediaItem2> {
            override fun onItemClick(view: View, position: Int, item: MediaItem2?) { picked.add(item!!) }
        }
        dialog.show(activity.supportFragmentManager, "album")
        idle()
        dialog.adapter().items = listOf(camera, pending)
        dialog.adapter().notifyDataSetChanged()
        idle()
        return dialog
    }

    @Test fun albumDialogListsAlbumsAndHandsOnThePickedOne() {
        Host.start(null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<MediaItem2>()

        val dialog = open(activity, picked)
        val grid = dialog.binding.recyclerView
        assertEquals(2, grid.childCount)
        val cell = grid.getChildAt(0)
        assertEquals("Camera", cell.findViewById<TextView>(R.id.tv_clean_app_gallery_file_item).text.toString())
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.image_container).visibility)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.shimmer_frame_layout).visibility)
        val loading = grid.getChildAt(1)
        assertEquals(View.VISIBLE, loading.findViewById<View>(R.id.shimmer_frame_layout).visibility)
        assertEquals(View.GONE, loading.findViewById<View>(R.id.image_container).visibility)
        assertTrue(androidx.databinding.DataBindingUtil.getBinding<FeedBinding>(cell) is FeedBinding)

        loading.performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertEquals(emptyList<MediaItem2>(), picked)

        val again = open(activity, picked)
        again.binding.recyclerView.getChildAt(0).performClick()
        idle()
        assertFalse(again.isAdded)
        assertEquals(listOf(camera), picked)

        val closing = open(activity, picked)
        closing.binding.closeButton.performClick()
        idle()
        assertFalse(closing.isAdded)
    }
}
