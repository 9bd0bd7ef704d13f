/*
 * Handles tab selection: reports events through EventBridge, clears isShowing so Cache2's scroll
 * handler stops forwarding ranges to the scroller, and jumps the list to value[0] of the
 * selectionMap entry keyed by the tab's position.
 */
package com.app.editor.background.view.activity

import com.analytics.core.event.EventBridge
import app.camera.image.LogFactory
import com.google.android.material.tabs.TabLayout
import app.changebg.edit.BackgroundEditActivity

class CountdownHost(private val activity: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {

	override fun onTabSelected(tab: TabLayout.Tab?) {

		EventBridge.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 66))

		tab?.let {
			EventBridge.dispatch(
				O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 232),
				mapOf(
					O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 98) to it.text.toString()
				))
		}

		activity.isShowing = false
		val position = tab?.position!!
		LogFactory.createLogger().log("")
		// Filtering on exact key equality yields at most one entry, so at most one scroll happens;
		// with no entry the list stays put.
		val selectedsticker = activity.selectionMap.filterKeys { it == position }

		// Jump the list to the first item of the selected tab's group
		selectedsticker.forEach {
			LogFactory.createLogger().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 127) + it.value[0])

			activity.binding.listHolder.recyclerView.scrollToPosition(it.value[0])

		}
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) {}

	override fun onTabReselected(tab: TabLayout.Tab?) {
	}
}
