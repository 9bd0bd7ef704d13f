/*
 * Observes a HistoryFragment's selected-file list and shows the selection count. It switches the
 * select-all box and the fragment's selectionMode between the all-selected and partial states,
 * then redraws the adapter.
 */
package app.cart.ui

import androidx.lifecycle.Observer
import com.cleaner.cleanup.R

class SelectAllObserver<T>(private val popupWindow: HistoryFragment) : Observer<T> {

    override fun onChanged(files: T) {
        files as List<*>
        val tvSelectedInfo = HistoryFragment.requireBinding(popupWindow).tvSelectedInfo
        // The label is the text the helper call returns, then the count, then a fixed suffix
        // character.
        tvSelectedInfo.text = StringBuilder().append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 21))
            .append(files.size).append('个').toString()
        // An empty selection never counts as all selected, and a null items list makes the size
        // comparison false.
        if (files.isNotEmpty() && files.size == popupWindow.items?.size) {
            HistoryFragment.requireBinding(popupWindow).selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            popupWindow.selectionMode = true
            popupWindow.adapter.notifyDataSetChanged()
        } else {
            HistoryFragment.requireBinding(popupWindow).selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            popupWindow.selectionMode = false
            popupWindow.adapter.notifyDataSetChanged()
        }
    }
}
