package app.share.dialog.base

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * The share dialog's base in the form it writes it (`ad.dialog.AdDialogFragment` is the full-screen ad dialog
 * there): content from [onCreateBinding], a window of [onCreateBackground], [getLayoutWidth] and [getGravity],
 * [onShown] once the window is laid out; [setDismissResult] records how it ended and [showForResult] gives that
 * code once it is dismissed.
 */
abstract class AdDialogFragment : app.base.common.lib.dialog.AdDialogFragment() {

    abstract fun onCreateBackground(): Drawable

    abstract fun getGravity(): Int

    open fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    abstract fun onShown()

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun setDismissResult(code: Int) = setResultCode(code)


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    override fun getBackground(): Drawable = onCreateBackground()

    override fun getWidth(): Int = getLayoutWidth()

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(getGravity())
        onShown()
    }
}
