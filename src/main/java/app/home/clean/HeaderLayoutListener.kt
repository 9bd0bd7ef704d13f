/*
 * Places the fragment's floating animation view next to its action button once the header has been
 * laid out, replacing any view shown before.
 */
package app.home.clean

import android.view.View
import app.core.base.delegate.AppComponentHolder

class HeaderLayoutListener(val fragment: HomeHeaderFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this run on a single layout pass. The old animView is
        // detached before the new one is shown, so only one remains.
        v.removeOnLayoutChangeListener(this)
        fragment.fmHolder.removeFromParent(fragment.animView)
        val holder = fragment.fmHolder
        val rootLayout = fragment.binding.rootLayout
        val anchor = fragment.binding.actionButton
        // Offsets are given in dp and converted to pixels
        val xOffset = (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -50.0f + 0.5f).toInt()
        fragment.animView = holder.showAt(
            rootLayout,
            anchor,
            xOffset,
            (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
            150f
        )
    }

}
