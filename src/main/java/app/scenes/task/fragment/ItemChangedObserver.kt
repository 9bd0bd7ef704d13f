/*
 * Refreshes one list row when the observed index is valid, ignoring null and out-of-range values.
 */
package app.scenes.task.fragment

import androidx.lifecycle.Observer

// make update to single entry
class ItemChangedObserver<T>(val fragment: ScenesTaskFragment): Observer<T> {
    override fun onChanged(index: T) {
        val num = index as Int?
        val realIndex = if (num == null) {
            -1
        } else {
            num
        }

        // With 3 items, index 2 refreshes the last row, while 3 or -1 does nothing.
        if (realIndex >= 0 && fragment.getAdapter().items.size > realIndex) {
            fragment.getAdapter().notifyItemChanged(realIndex)
        }
    }
}
