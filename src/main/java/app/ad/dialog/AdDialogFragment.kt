package app.ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.cache2.DialogSizeConfig

/**
 * The gallery dialogs' base in the form they write it: the content binding ([onCreateBinding]) on the window
 * background of [createIcon], full width and content height; a cancel is told to [onDismissed].
 * The text-size dialog writes it in another form: its binding in [createBinding], its width as a size type
 * ([getDialogSizeType], a [DialogSizeConfig] value), its place on the screen ([getDialogGravity]), and its view's
 * release ([onViewReleased], after the view is destroyed); the layout draws its own background.
 */
abstract class AdDialogFragment : app.framework.ui.common.dialog.AdDialogFragment() {

    open fun createIcon(): Drawable = ColorDrawable(Color.TRANSPARENT)

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw UnsupportedOperationException()

    open fun getDialogSizeType(): Int = DialogSizeConfig.defaultSizeType()

    open fun getDialogGravity(): Int = Gravity.CENTER

    open fun onViewReleased() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    override fun createBackground(): Drawable = createIcon()

    override fun dialogWidth(): Int = getDialogSizeType()

    override fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDismissed() {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(getDialogGravity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewReleased()
    }
}
