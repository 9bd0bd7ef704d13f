/*
 * Keeps the list's position and the activity's scroller in step through state shared on
 * BackgroundEditActivity. Scroll-state changes finish a pending jump to sourceId while isReady is
 * set, re-arming it when the target lies past lastItem so a later change retries. Scrolled events,
 * only while isShowing holds, forward each selectionMap key whose range strictly encloses lastItem
 * to the scroller.
 */
package com.app.editor.background.view.activity

import androidx.recyclerview.widget.RecyclerView
import app.camera.image.LogFactory
import app.changebg.edit.BackgroundEditActivity

class Cache2(private val activity: BackgroundEditActivity) : RecyclerView.OnScrollListener() {

	override fun onScrollStateChanged(
		recyclerView: RecyclerView,
		newState: Int
	) {
		super.onScrollStateChanged(recyclerView, newState)
		// Continue a pending move so that the target item ends up at the start of the list
		if (activity.isReady) {
			// Cleared first so each request runs once; only the else branch re-arms it.
			activity.isReady = false
			val layoutManager = activity.layoutManager
			val sourceId = activity.sourceId
			val firstItem = layoutManager.oooOOOo()
			val lastItem = layoutManager.oOOoOOo()
			if (sourceId <= firstItem) recyclerView.scrollToPosition(sourceId)
			else if (sourceId <= lastItem) {
				// Example: firstItem 3, sourceId 5 picks child 2, scrolled by its left offset.
				val scrollIndex = sourceId - firstItem
				val childAt = recyclerView.getChildAt(scrollIndex)
				val left = childAt.left
				recyclerView.smoothScrollBy(left, 0)
			} else {
				recyclerView.scrollToPosition(sourceId)
				activity.sourceId = sourceId
				activity.isReady = true
			}
		}
	}

	override fun onScrolled(
		recyclerView: RecyclerView,
		dx: Int,
		dy: Int
	) {
		super.onScrolled(recyclerView, dx, dy)
		if (!activity.isShowing) return
		val lastItem = activity.layoutManager.oOOoOOo()
		val firstItem = activity.layoutManager.oooOOOo()
		// Groups whose item range contains the last visible item
		val selectedsticker =
			activity.selectionMap.filter { (_, value) -> value[0] < lastItem && value[1] > lastItem }
		selectedsticker.forEach {
			LogFactory.createLogger().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 198) + it.key)
			activity.binding.listHolder.scroller.oOO0OO00(it.key, 0f, true, true)
		}
	}
}
