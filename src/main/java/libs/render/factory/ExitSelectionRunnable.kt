package libs.render.factory

import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.view.binding.BaseViewFactory

/** The template for an ad that the SDK draws itself (view type 4): its view alone, in a frame that takes the clicks. */
class ExitSelectionRunnable : BaseViewFactory() {
    private lateinit var container: FrameLayout

    override fun getContainerView(): ViewGroup = container

    override fun getClickableView(): View = container

    override fun inflateView(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        container = FrameLayout(context)
        return container
    }
}
