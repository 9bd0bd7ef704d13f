/*
 * On click, scrolls the selected page's RecyclerView to its first item and resets the AppBarLayout
 * offset to zero.
 */
package app.camera.fragment.tabs

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class ScrollToTopClickListener(private val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.getBinding().appBarLayout.let {
            // The cast throws if the app bar's parent is not a CoordinatorLayout.
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            // With any other behavior, or with none, the click does nothing.
            if (behavior is AppBarLayout.Behavior) {
                // When the bar is offset, scroll the current page's list to the top and reset the offset
                if (behavior.topAndBottomOffset != 0 && fragment.getItemList().size > 0) {
                    (fragment.getItemList()[fragment.selectedPosition] as PageFragment).getBinding().recyclerView.scrollToPosition(0)
                    behavior.setTopAndBottomOffset(0)
                }
            }
        }
    }
}
