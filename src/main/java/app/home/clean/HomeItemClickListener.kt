/*
 * Handles clicks on a home list entry by opening the clicked UpdateInfo and then refreshing that
 * entry in the home binding.
 */
package app.home.clean

import android.view.View
import app.menu.model.TypedItem
import app.ui.base2.BaseRecyclerAdapter
import app.config.model.UpdateInfo
import com.vellafen.vest.blue31Cleanup.ui.HomeFragment
import base.binder.HomeItem

class HomeItemClickListener(
    val owner: HomeItemBinder,
    val item: HomeItem,
) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        // A null or non-UpdateInfo value throws here. TypedItem entries go to the tool view model,
        // and all others open as a scene.
        val updateInfo = data as UpdateInfo
        if (updateInfo is TypedItem) {
            HomeFragment.getToolViewModel(owner.fragment).openTool(owner.fragment.requireActivity(), updateInfo)
        } else {
            HomeFragment.getBinding(owner.fragment).openScene(owner.fragment.requireActivity(), updateInfo)
        }

        // This runs after either branch, so the entry at this position is refreshed whichever way
        // it was opened.
        HomeFragment.getBinding(owner.fragment)
            .refreshItem(item, position, updateInfo)
    }
}
