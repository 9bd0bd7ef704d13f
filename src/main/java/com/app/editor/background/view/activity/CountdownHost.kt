package com.app.editor.background.view.activity

import com.analytics.core.event.EventBridge
import app.camera.image.LogFactory
import com.google.android.material.tabs.TabLayout
import app.changebg.edit.BackgroundEditActivity

class CountdownHost(private val activity: BackgroundEditActivity) : TabLayout.oOOOo {

	override fun oO0oO0oO(tab: TabLayout.O00OOO_2?) {

		EventBridge.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 66))

		tab?.let {
			EventBridge.dispatch(
				O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 232),
				mapOf(
					O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 98) to it.oO0oO0oO.toString()
				))
		}

		activity.isShowing = false
		val position = tab?.oOOOo!!
		LogFactory.createLogger().log("")
		val selectedsticker = activity.selectionMap.filterKeys { it == position }

		// Jump the list to the first item of the selected tab's group
		selectedsticker.forEach {
			LogFactory.createLogger().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 127) + it.value[0])

			activity.binding.listHolder.recyclerView.scrollToPosition(it.value[0])

		}
	}

	override fun o0ooOO00(tab: TabLayout.O00OOO_2?) {}

	override fun o0o000O0(tab: TabLayout.O00OOO_2?) {
	}
}
