package app.common.ui.dialog.base

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The app's dialog ([app.base.common.lib.dialog.AdDialogFragment]) whose subclass makes its view in [createBinding],
 * may give its window background in [createBackground] and records how it ended with [setResult].
 */
abstract class AdDialogFragment : app.base.common.lib.dialog.AdDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun createBackground(): Drawable? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    override fun getBackground(): Drawable = createBackground() ?: super.getBackground()

    fun setResult(code: Int) = setResultCode(code)
}
