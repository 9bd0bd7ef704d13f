package com.garnonex.junk.ui

import android.view.View
import app.tx.model.Snapshot
import app.ui.base2.BaseRecyclerAdapter

/** A junk group row's click: the panel selects or unselects the group. */
class ClassifyItemClickListener(private val dialog: CleanupDialog) : BaseRecyclerAdapter.OnItemClickListener<Snapshot> {
    override fun onItemClick(view: View, position: Int, item: Snapshot?) {
        item?.let { dialog.onGroupClicked(it) }
    }
}
