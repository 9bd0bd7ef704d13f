/*
 * Inflates the native ad layout through data binding and returns its root view. The getter
 * overrides then hand its media container, title, clickable area and button back to
 * BaseViewFactory.
 */
package app.swipe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.view.binding.BaseViewFactory
import ad.view.model.NativeAdInfo
import app.core.gallery.R
import app.core.gallery.databinding.NativeRenderBinding

class NativeRenderHolder : BaseViewFactory() {

  /**
   * Assigned only in inflateView, so calling any getter before it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var nativeBinding: NativeRenderBinding

  override fun inflateView(
    context: Context,
    swipeRefreshLayout: ViewGroup,
    nativeAdInfo: NativeAdInfo
  ): View {
    // attachToRoot is false, so the parent only supplies layout params and the caller must add the
    // returned root itself.
    nativeBinding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.cleanupx_gallery_native_render,
      swipeRefreshLayout,
      false
    )
    return nativeBinding.root
  }

  override fun getContainerView(): ViewGroup
    = nativeBinding.mediaLayout

  override fun getTitleView(): TextView
    = nativeBinding.title

  override fun getClickableView(): View
    = nativeBinding.adContainer

  override fun getButtonView(): TextView
    = nativeBinding.button

}
