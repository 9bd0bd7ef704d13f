/*
 * Loads activity.backgroundId into the binding's imageView with Glide, tied to the activity's
 * lifecycle.
 */
package com.app.editor.background.view.activity

import com.bumptech.glide.Glide
import app.changebg.edit.BackgroundEditActivity

class DeleteRequest(private val activity: BackgroundEditActivity) {

	fun load() {
		Glide.with(activity)
			.load(activity.backgroundId).into(
				activity.binding.imageView
			)
	}
}
