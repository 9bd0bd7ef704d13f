package common.util

import android.widget.ImageView

object ImageViewUtil {
    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) = view.setImageResource(resId)
}
