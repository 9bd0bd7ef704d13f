package app.camera.fragment.tabs

import o0oo0ooO.oO0OOOO0.o0oOo0O0

/**
 * 数据发生变化后的通知
 */
class PageListObserver(private val fragment: PageFragment) : o0oOo0O0<List<Any>> {
    override fun onChanged(data: List<Any>) {
        fragment.listAdapter.differ!!.oO0oO0oO(data)
    }
}
