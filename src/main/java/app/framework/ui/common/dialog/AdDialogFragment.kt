package app.framework.ui.common.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment

/**
 * The dialog base in the form its subclasses write it: the content binding ([createBinding]), the window's
 * background ([createBackground]) and size ([dialogWidth] x [dialogHeight]); a cancel is told to [onDismissed].
 * It is [BaseDialogFragment] under those names, with no window animation.
 */
abstract class AdDialogFragment : BaseDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun createBackground(): Drawable

    abstract fun dialogWidth(): Int

    abstract fun dialogHeight(): Int

    abstract fun onDismissed()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    override fun getAnimationStyle(): Int = 0

    override fun getBackground(): Drawable = createBackground()

    override fun getWidth(): Int = dialogWidth()

    override fun getHeight(): Int = dialogHeight()

    override fun onDialogCancelled() = onDismissed()
}
