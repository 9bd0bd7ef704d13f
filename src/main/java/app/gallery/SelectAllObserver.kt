/*
 * Refreshes the recycled fragment whenever a new record list is emitted. The list is copied into
 * the fragment's items, and the selected records still present on the current page are counted.
 * That count is written to the label, then the select-all icon and flag are synced before the
 * adapter redraws.
 */
package app.gallery

import androidx.lifecycle.Observer
import app.common.ResourceProvider
import app.data.model.RecordEntity
import app.text.TextHelper
import app.codec.ByteStrings

class SelectAllObserver<T>(private val holder: RecycledFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val list = o as List<RecordEntity>
        holder.items.clear()
        holder.items.addAll(list)
        // Counts only selected records that appear in the new list and whose link equals the page
        // id. For example, 3 selected records with one dropped from the list gives 2.
        var selectedCount = 0
        for (selected in holder.selectedItems) {
            if (list.contains(selected) && selected.link == holder.requirePageId() && selected.link ==
                    holder.requirePageId()
            ) {
                selectedCount++
            }
        }
        val countText = holder.bindingOf().selectedCountText
        // The label is a prefix, then the count, then a fixed trailing character.
        countText.text = TextHelper.newBuilder(byteArrayOf(), 252, countText)
            .append(ByteStrings.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 61)).append(selectedCount)
            .append('\u5f20').toString()
        // Keep the select-all checkbox in step with the current selection
        if (selectedCount == holder.selectedItems.size && !holder.allSelected && !holder.selectedItems.isEmpty()) {
            // An empty selection never shows as all selected, and the flag is only set when it was
            // clear.
            holder.bindingOf().selectAllIcon.background =
                ResourceProvider.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            holder.allSelected = true
        } else if (selectedCount != holder.selectedItems.size) {
            // The icon and flag change only if the flag was set, so an already-cleared state is
            // not redrawn. Equal counts with the flag already set leave everything unchanged.
            if (holder.allSelected) {
                holder.bindingOf().selectAllIcon.background =
                    ResourceProvider.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                holder.allSelected = false
            }
        }
        // Redraws every time, because the items were replaced above whatever the selection state.
        holder.adapter.notifyDataSetChanged()
    }
}
