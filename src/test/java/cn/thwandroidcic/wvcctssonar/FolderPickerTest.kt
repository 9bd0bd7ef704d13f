package cn.thwandroidcic.wvcctssonar

import ad.status.model.AdGroup
import ad.status.model.AdItem
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.R
import app.gallery.adapter.FolderListAdapter
import app.ui.folder.popup.FolderPopupWindow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job: the album folder picker (FolderPopupWindow with FolderListAdapter): one row per folder with its name, image
 * count and path, the picked row marked and handed to the listener, and the dismiss listener told on close. The
 * count's opening bracket, the first row's path and the "all" folder's name are hidden strings (tokens here).
 */
@RunWith(RobolectricTestRunner::class)
class FolderPickerTest {

    private fun image(path: String) = AdItem().also { it.path = path }

    @Test fun folderPickerListsPicksAndCloses() {
        Host.start(null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val camera = AdGroup("Camera", mutableListOf(image("/sdcard/DCIM/Camera/a.jpg"), image("/sdcard/DCIM/Camera/b.jpg")))
        val all = AdGroup("all", mutableListOf(image("/sdcard/DCIM/Camera/a.jpg")))
        val popup = FolderPopupWindow(activity, listOf(all, camera))
        val picked = mutableListOf<AdGroup>()
        var closed = 0
        popup.adapter.listener = object : FolderListAdapter.FolderSelectListener {
            override fun onFolderSelected(folder: AdGroup) { picked.add(folder) }
        }
        popup.listener = object : FolderPopupWindow.DismissListener {
            override fun onDismiss() { closed++ }
        }
        popup.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val list = popup.contentView.findViewById<RecyclerView>(R.id.rv_main_imageFolders)
        assertEquals(2, list.childCount)
        val row = list.getChildAt(1)
        assertEquals("Camera#2502)", row.findViewById<TextView>(R.id.tv_folder_name).text.toString())
        assertEquals("/sdcard/DCIM/Camera", row.findViewById<TextView>(R.id.tv_folder_path).text.toString())
        assertEquals("#71", list.getChildAt(0).findViewById<TextView>(R.id.tv_folder_path).text.toString())
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.iv_select).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_select).visibility)

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(camera), picked)
        assertEquals(1, popup.adapter.selectedIndex)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.iv_select).visibility)

        popup.dismiss()
        assertEquals(1, closed)
        assertEquals(1f, activity.window.attributes.alpha)
    }
}
