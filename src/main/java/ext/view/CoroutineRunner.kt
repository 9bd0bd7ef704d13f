package ext.view

import android.widget.ImageView

/** What the idiom game's answer list calls to set a cell's image (as `common.util.ImageViewUtil.setImageRes`). */
object CoroutineRunner {
    @JvmStatic
    fun setImage(view: ImageView, resId: Int) = common.util.ImageViewUtil.setImageRes(view, resId)
}
