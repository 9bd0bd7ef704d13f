package app.ui.base2.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The dialog form of the page base `app.ui.base2.BaseDialogFragment` (that one is a plain fragment): the content
 * binding comes from [onCreateView], the window takes [dialogWidth] x [dialogHeight] over a clear background,
 * and [initData] runs once the content is made. It is the app's dialog fragment
 * [app.common.ui.base.dialog.BaseDialogFragment] under those names.
 */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    abstract fun initData()

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)

    override fun getAnimationStyle(): Int = 0

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getWidth(): Int = dialogWidth()

    override fun getHeight(): Int = dialogHeight()

    override fun onDialogCancelled() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
