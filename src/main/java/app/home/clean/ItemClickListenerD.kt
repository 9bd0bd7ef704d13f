/*
 * Handles a click on a row holding LegacyUpdateInfo. It opens the item as a scene through
 * HomeFragment's binding, using the fragment's context, and then refreshes that row.
 */
package app.home.clean

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import app.config.model.LegacyUpdateInfo
import app.ui.base2.BaseRecyclerAdapter
import com.vellafen.vest.blue31Cleanup.ui.HomeFragment

class ItemClickListenerD internal constructor(
    val owner: ItemClickOwnerD,
    /**
     * 注册表
     */
    val adapter: MultiTypeAdapter
) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // Null or any other item type throws ClassCastException.
        val type = item as LegacyUpdateInfo
        HomeFragment.getBinding(owner.fragment)
            .openScene(owner.fragment.requireContext(), type)
        HomeFragment.getBinding(owner.fragment).refreshItem(adapter, position, type)
    }
}
