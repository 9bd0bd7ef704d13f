/*
 * Forwards each recycler item click to the dialog's onItemSelected, passing only the item, which
 * may be null; the view and position are dropped.
 */
package app.cleanup.junk.ui

import android.view.View
import app.tx.model.CleanItem
import app.ui.base2.BaseRecyclerAdapter

class DelegateItemClickListener(val dialog: CleanupDialog) : BaseRecyclerAdapter.OnItemClickListener<CleanItem> {
    override fun onItemClick(view: View, position: Int, item: CleanItem?) {
        dialog.onItemSelected(item)
    }
}
