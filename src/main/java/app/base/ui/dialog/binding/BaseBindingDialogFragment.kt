package app.base.ui.dialog.binding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment

/**
 * A dialog whose content is the binding that [createBinding] makes, sized by [getDialogWidth]/[getDialogHeight];
 * [onHidden] runs when the dialog is cancelled. Its result comes through [showForResult].
 */
abstract class BaseBindingDialogFragment : BaseDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun onHidden() {}

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)!!

    override fun getAnimationStyle(): Int = 0

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getWidth(): Int = getDialogWidth()

    override fun getHeight(): Int = getDialogHeight()

    override fun onDialogCancelled() = onHidden()
}
