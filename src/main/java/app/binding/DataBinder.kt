package app.binding

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Sets a page's content from a data-binding layout and gives its binding (DataBindingUtil.setContentView). */
object DataBinder {
    @JvmStatic
    fun <T : ViewDataBinding> bindContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    /** [bindContentView], as the gallery page names it. */
    @JvmStatic
    fun <T : ViewDataBinding> inflate(activity: Activity, layoutId: Int): T = bindContentView(activity, layoutId)
}
