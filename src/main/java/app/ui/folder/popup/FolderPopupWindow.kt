/*
 * Popup that shows the folder list in a RecyclerView backed by a FolderListAdapter, sized to the
 * full screen width and 70% of the screen height. Outside touches reach OutsideTouchListener,
 * which calls dismiss; dismiss resets the activity window's alpha to 1 and then calls
 * dismissListener, which listener also reads and writes.
 */
package app.ui.folder.popup

import app.gallery.R
import ad.status.model.AdGroup
import app.base.common.lib.core.util.DialogSizeConfig
import app.gallery.adapter.FolderListAdapter
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FolderPopupWindow(
    val activity: Activity,
    private val folders: List<AdGroup>
) : PopupWindow() {
    private val folderList: RecyclerView
    val adapter: FolderListAdapter

    init {
        val layoutInflater = LayoutInflater.from(activity)
        val rootView =
            layoutInflater.inflate(R.layout.change_bg_popwindow_folder, null)
        folderList = rootView.findViewById(R.id.rv_main_imageFolders)
        folderList.layoutManager = LinearLayoutManager(activity)
        adapter = FolderListAdapter(activity, folders)
        folderList.adapter = adapter

        contentView = rootView
        // 设置弹出窗口特征
        width = DialogSizeConfig.getScreenWidth()
        // Truncated to whole pixels, e.g. a 2000 px screen gives 1400.
        height = (DialogSizeConfig.getScreenHeight() * 0.7).toInt()
        // A ColorDrawable with no color set is transparent.
        setBackgroundDrawable(ColorDrawable())

        isOutsideTouchable = true
        isFocusable = true

        setTouchInterceptor(OutsideTouchListener(this))
    }

    // PopupWindow隐藏时恢复背景透明度
    override fun dismiss() {
        // The window alpha returns to 1 only after the popup closes, and before the listener is
        // told.
        super.dismiss()
        val params = activity.window.attributes
        params.alpha = 1f
        activity.window.attributes = params
        dismissListener?.onDismiss()
    }

    var dismissListener: DismissListener? = null
    var listener: DismissListener? by this::dismissListener

    interface DismissListener {
        fun onDismiss()
    }
}
