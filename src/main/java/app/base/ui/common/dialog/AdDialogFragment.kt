package app.base.ui.common.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The app's dialog ([app.base.common.lib.dialog.AdDialogFragment]) whose subclass gives its view
 * ([createBinding]), window animation, theme and background, and frees what it holds in [releaseResources] when its
 * view goes away.
 */
abstract class AdDialogFragment : app.base.common.lib.dialog.AdDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getAnimStyle(): Int

    abstract fun getThemeResId(): Int

    abstract fun getBackgroundDrawable(): Drawable?

    abstract fun releaseResources()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    override fun getAnimationStyle(): Int = getAnimStyle()

    override fun getTheme(): Int = getThemeResId()

    override fun getBackground(): Drawable = getBackgroundDrawable() ?: super.getBackground()

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
