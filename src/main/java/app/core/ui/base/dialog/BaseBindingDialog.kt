package app.core.ui.base.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog whose content is a binding ([onCreateView]), laid out full width at [gravity] with [height] over
 * [createBackground]; [onDismissed] is told when it goes.
 */
abstract class BaseBindingDialog : DialogFragment() {
    /** How the user closed it ([dismissByManual]); 0 while open. */
    var resultCode = 0

    open val gravity: Int
        get() = Gravity.CENTER

    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun createBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    abstract fun onDismissed()

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(createBackground())
            it.setGravity(gravity)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    fun dismissByManual(code: Int) {
        resultCode = code
    }

    /** Shows the dialog unless the manager has already saved its state. */
    fun showSafely(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved) show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
