/*
 * Builds a native ad view: subclasses inflate the layout and may return slot views, and createView
 * fills each non-null slot from the ad info. It collects those slots into a list and hands them to
 * the info's view binder once the parent group is attached to a window.
 */
package app.view.binding

import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import image.loader.fallback.FallbackImageLoader

abstract class BaseViewFactory : ViewFactory {
	override fun createView(context: Context, group: ViewGroup, info: NativeAdInfo): View {
		val adView = inflateView(context, group, info)
		val clickableViews = mutableListOf<View>()
		this.getContainerView()?.also { via ->
			clickableViews.add(via)
			via.removeAllViews()
			// The ad view is detached from its old parent first, since addView throws if the child
			// still has a parent.
			val parent = info.adView.parent
			if (parent is ViewGroup) {
				parent.removeAllViews()
			}
			via.addView(info.adView)
		}
		this.getTitleView()?.also { via ->
			clickableViews.add(via)
			via.text = info.title
		}
		this.getMessageView()?.also { via ->
			clickableViews.add(via)
			via.text = info.subtitle
		}
		this.getButtonView()?.also { via ->
			clickableViews.add(via)
			via.text = info.landingUrl
		}
		this.getIconView()?.also { via ->
			clickableViews.add(via)
			FallbackImageLoader.getInstance().loadImage(via, info.callToAction, 0, 0, 0, 0)
		}
		this.getImageView()?.also { via ->
			clickableViews.add(via)
			info.icon?.also { bitmap ->
				if (!bitmap.isRecycled) {
					via.setVisibility(View.VISIBLE)
					via.setImageBitmap(bitmap)
				}
			}
		}
		// This view gets its own click listener and is not added to the binder's list.
		this.getClickableView()?.also { via ->
			via.setOnClickListener(ClickListener(info))
		}

		if (group.isAttachedToWindow) {
			info.viewBinder?.invoke(group, clickableViews)
		} else {
			// Bind once the container gets attached, then stop listening
			group.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(view: View) {
					// The listener removes itself first, so a later re-attach doesn't run the
					// binder again.
					group.removeOnAttachStateChangeListener(this)
					info.viewBinder?.invoke(group, clickableViews)
				}

				override fun onViewDetachedFromWindow(view: View) {
				}
			})
		}
		return adView
	}

	open fun getContainerView(): ViewGroup? {
		return null
	}

	open fun getTitleView(): TextView? {
		return null
	}

	open fun getClickableView(): View? {
		return null
	}

	open fun getButtonView(): TextView? {
		return null
	}

	open fun getMessageView(): TextView? {
		return null
	}

	open fun getIconView(): ImageView? {
		return null
	}

	open fun getImageView(): ImageView? {
		return null
	}

	abstract fun inflateView(context: Context, parent: ViewGroup, info: NativeAdInfo): View
}
