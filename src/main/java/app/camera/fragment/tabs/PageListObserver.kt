/*
 * Replaces the page adapter's items with each emitted list and then redraws the whole list.
 */
package app.camera.fragment.tabs

import androidx.lifecycle.Observer

/**
 * 数据发生变化后的通知
 */
class PageListObserver(private val fragment: PageFragment) : Observer<List<Any>> {
    override fun onChanged(data: List<Any>) {
        fragment.adapter.apply { items = data; notifyDataSetChanged() }
    }
}
