package lib.base.ui.dialog.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The app's dialog ([app.base.common.lib.dialog.AdDialogFragment]) as the new-user guide names its parts: the
 * subclass makes its view in [createBinding], may give its window background ([getDialogBackground]) and height
 * ([getWindowHeight]), loads its data in [initData] once its view is made, and records how it ended with
 * [onDialogDismissed].
 */
abstract class AdDialogFragment : app.base.common.lib.dialog.AdDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun initData() {}

    fun onDialogDismissed(code: Int) = setDialogResult(code)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    override fun getBackground(): Drawable = getDialogBackground()

    override fun getHeight(): Int = getWindowHeight()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
