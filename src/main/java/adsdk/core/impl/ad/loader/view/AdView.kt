/*
 * Builds the container view that holds a native ad. loadAd takes the context from the holder and
 * asks the subclass for a NativeAdInfo. It picks a view factory from the info's viewType and wraps
 * the created view in an AspectRatioFrameLayout that takes its ratio and mode from the info. The
 * subclass's show() is triggered once that container is laid out. Subclasses supply the type, the
 * info and the show behaviour.
 */
package adsdk.core.impl.ad.loader.view

import app.view.binding.ViewFactory
import ad.view.model.NativeAdInfo
import ad.nativerender.AdViewHolder
import adsdk.core.impl.ad.loader.config.CleanerViewModel
import ui.layout.AspectRatioFrameLayout
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.lang.ref.SoftReference
import androidx.lifecycle.LifecycleOwner
import libs.render.factory.DefaultViewFactory
import libs.render.factory.ExitSelectionRunnable
import app.codec.StringDecoder

abstract class AdView {
    @JvmField
    var view: SoftReference<View>? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 69)
        }
    }

    @Throws(Exception::class)
    fun loadAd(
        tag: String,
        adContext: AdViewHolder,
        viewFactory: ViewFactory?,
        fallbackViewFactory: ViewFactory?,
        config: CleanerViewModel,
    ): View? {
        // Fails before buildInfo runs when the holder has no context.
        val context = adContext.context ?: throw Exception(StringDecoder.decode(byteArrayOf(), 17))
        // Is null when the activity is not a FragmentActivity, and buildInfo then gets a null
        // lifecycle owner.
        val lifecycle = adContext.activity as? FragmentActivity
        val info = buildInfo(context, tag, lifecycle, config)
        // A viewType of 4 with no fallback factory uses ExitSelectionRunnable. Any other viewType,
        // such as 0, with no primary factory uses DefaultViewFactory.
        val getView: ViewFactory = if (info.viewType == 4) {
            fallbackViewFactory ?: ExitSelectionRunnable()
        } else {
            viewFactory ?: DefaultViewFactory()
        }

        val mainView = AspectRatioFrameLayout(context)
        // Calls show() right away if the container is already laid out, otherwise after its next layout.
        if (mainView.isLaidOut && !mainView.isLayoutRequested) {
            show()
        } else {
            mainView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing the listener before calling show() means this listener triggers
                        // show() only once, even though later layout changes keep arriving.
                        v.removeOnLayoutChangeListener(this)
                        show()
                    }
                },
            )
        }

        val getAdView = getView.createView(context, mainView, info)
        // Moves the created view's padding onto the container and clears it on the child, so the
        // padding is applied once rather than twice.
        mainView.setPadding(getAdView.paddingStart, getAdView.paddingTop, getAdView.paddingEnd, getAdView.paddingBottom)
        getAdView.setPadding(0, 0, 0, 0)

        mainView.ratioWidth = info.displayMode
        mainView.ratioHeight = info.position
        mainView.mode = info.viewType
        // The scale is always reset to 1, whatever the info holds.
        mainView.scale = 1f
        mainView.addView(getAdView)
        return mainView
    }

    abstract fun getType(): String

    abstract fun buildInfo(
        context: Context,
        tag: String,
        lifecycleOwner: LifecycleOwner?,
        config: CleanerViewModel?,
    ) : NativeAdInfo

    abstract fun show() : Boolean
}
