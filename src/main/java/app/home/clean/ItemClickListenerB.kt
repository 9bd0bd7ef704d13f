/*
 * Responds to a row click in the same way. TypedItem entries open as tools through HomeFragment's
 * view model, other UpdateInfo entries open as scenes through its binding, and the row at the
 * clicked position is then refreshed.
 */
package app.home.clean

import android.view.View
import app.config.model.UpdateInfo
import com.drakeet.multitype.MultiTypeAdapter
import app.menu.model.TypedItem
import app.ui.base2.BaseRecyclerAdapter
import com.vellafen.vest.blue31Cleanup.ui.HomeFragment

internal class ItemClickListenerB(
    val owner: ItemClickOwnerB,
    /**
     * 注册表
     */
    val adapter: MultiTypeAdapter
) :
    BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // The cast fails with ClassCastException when the item is null or not UpdateInfo.
        val type = item as UpdateInfo
        if (type is TypedItem)
            HomeFragment.getViewModel(owner.fragment)
                .openTool(owner.fragment.requireActivity(), type as TypedItem)
        else
            HomeFragment.getBinding(owner.fragment)
                .openScene(owner.fragment.requireActivity(), type)
        // Shared by both branches, so the refresh follows whichever open call ran.
        HomeFragment.getBinding(owner.fragment).refreshItem(adapter, position, type)
    }
}
