/*
 * Handles a tap on one folder row by storing its position as selected, refreshing the list, then
 * passing the folder to the adapter's listener, if set.
 */
package app.gallery.adapter

import ad.status.model.AdGroup
import android.view.View

 class FolderClickListener(
     private val adapter: FolderListAdapter,
     private val holder: FolderListAdapter.FolderViewHolder,
     private val folder: AdGroup,
 ) :View.OnClickListener{
     override fun onClick(v: View?) {
         adapter.apply {
             selectedIndex= holder.adapterPosition
             // A full refresh also rebinds the previously selected row, so its icon hides.
             notifyDataSetChanged()
         }
         adapter.listener?.onFolderSelected(folder)
     }

 }
