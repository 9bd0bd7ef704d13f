package com.vellafen.sceneslib.ui.scenes.model.tools

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.cleanup.flashlight.factory.CleanupViewModelFactory
import app.cleanup.flashlight.factory.ToolsViewModel
import app.menu.model.TypedItem
import app.ui.base2.BaseRecyclerAdapter
import com.drakeet.multitype.MultiTypeAdapter

/** A click on a tool of [fragment]'s grid opens that tool; the grid is redrawn (the flashlight's icon shows its state). */
class ToolItemClickListener(val fragment: ToolsFragment, val adapter: MultiTypeAdapter) :
    BaseRecyclerAdapter.OnItemClickListener<TypedItem> {

    override fun onItemClick(view: View, position: Int, item: TypedItem?) {
        if (item == null) return
        ViewModelProvider(fragment.requireActivity(), CleanupViewModelFactory()).get(ToolsViewModel::class.java)
            .openTool(fragment.requireContext(), item)
        adapter.notifyDataSetChanged()
    }
}
