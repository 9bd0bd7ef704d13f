package app.ui.ad.dialog.base

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The change-background and wallpaper ad dialogs: the app's dialog ([app.base.common.lib.dialog.AdDialogFragment])
 * with the view made by [createBinding], the window background of [getBackgroundDrawable] and the result given
 * by [notifyResult]; [onAdClosed] is told when the dialog's ad closes.
 */
abstract class AdDialogFragment : app.base.common.lib.dialog.AdDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onAdClosed()

    open fun getBackgroundDrawable(): Drawable = super.getBackground()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    override fun getBackground(): Drawable = getBackgroundDrawable()

    fun notifyResult(code: Int) = setResultCode(code)
}
