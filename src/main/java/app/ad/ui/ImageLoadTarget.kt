package app.ad.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.image.ImageRequestManager
import app.base.image.ImageTransitionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageLoadTarget(@JvmField var imageUrl: String) : AdViewBinder(null) {
	override fun bind(view: View) {
		val imageView = view as ImageView
		if (imageView != null) {
			(Glide.with(imageView) as ImageRequestManager)
				.load(imageUrl)
				.transition(DrawableTransitionOptions.with(ImageTransitionFactory))
				.error(ColorDrawable(0xFFF2F2F2.toInt()))
				.into(imageView)
		}
	}
}
