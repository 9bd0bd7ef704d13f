package ByteStrings.ui.recycler

import ad.view.model.NativeAdInfo
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.view.binding.ViewFactory

/** The spacing around a list's ad row: a frame padded by [rect]. */
class RectItemDecoration(private val rect: Rect) : ViewFactory {

    override fun createView(context: Context, parent: ViewGroup, callback: NativeAdInfo): View =
        FrameLayout(context).apply { setPadding(rect.left, rect.top, rect.right, rect.bottom) }
}
