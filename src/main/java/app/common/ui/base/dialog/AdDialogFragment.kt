package app.common.ui.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The dialog base in the form its subclasses write it: the content binding ([inflateBinding]), the window's
 * background ([getBackgroundDrawable], transparent when none) and size ([getDialogWidth] x [getDialogHeight],
 * full width and content height unless a subclass says otherwise); a cancel is told to [onResetState].
 */
abstract class AdDialogFragment : BaseDialogFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun onResetState()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)

    override fun getAnimationStyle(): Int = 0

    override fun getBackground(): Drawable = getBackgroundDrawable() ?: ColorDrawable(Color.TRANSPARENT)

    override fun getWidth(): Int = getDialogWidth()

    override fun getHeight(): Int = getDialogHeight()

    override fun onDialogCancelled() = onResetState()
}
