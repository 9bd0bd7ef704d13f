package app.ad.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The gallery dialogs' base in the form they write it: the content binding ([onCreateBinding]) on the window
 * background of [createIcon], full width and content height; a cancel is told to [onDismissed].
 */
abstract class AdDialogFragment : app.framework.ui.common.dialog.AdDialogFragment() {

    abstract fun createIcon(): Drawable

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    override fun createBackground(): Drawable = createIcon()

    override fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
