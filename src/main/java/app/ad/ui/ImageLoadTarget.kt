/*
 * Binds a view by loading imageUrl into it with Glide, cross-fading the image in and showing a
 * light grey fill if the load fails.
 */
package app.ad.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageLoadTarget(@JvmField var imageUrl: String) : AdViewBinder() {
	override fun bind(view: View) {
		// bind expects an ImageView; any other view type makes this cast throw.
		val imageView = view as ImageView
		if (imageView != null) {
			(Glide.with(imageView) as ImageRequestManager)
				.load(imageUrl)
				.transition(DrawableTransitionOptions.withCrossFade())
				.error(ColorDrawable(0xFFF2F2F2.toInt()))
				.into(imageView)
		}
	}
}
