/*
 * Shows an image fetched by URL and starts the load from layout, so the view's laid-out size can
 * bound the request. Setting a different imageUrl clears loadStarted and requests layout. The next
 * onLayout then starts one load through FallbackImageLoader, and no further load starts until the
 * URL changes again.
 */
package ui.layout

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import image.loader.fallback.FallbackImageLoader
import java.util.concurrent.atomic.AtomicBoolean

class ImageUrlView : AppCompatImageView {

    var imageUrl : String = ""
        set(value) {
            if(value != field) {
                field = value
                loadStarted.set(false)
                requestLayout()
            }
        }

    @JvmField
    var loadStarted = AtomicBoolean(false)

    constructor(context: Context): super(context, null, 0)

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left
        val height = bottom - top

        if(imageUrl.isNotEmpty()) {

            // compareAndSet lets only the first layout after a URL change start a load, and later
            // layouts skip it.
            if(loadStarted.compareAndSet(false, true)) {

                if(width > 0 || height > 0) {

                    // The larger side is used for both bounds, so a 300 by 500 px view asks for
                    // 500 by 500.
                    val max = Math.max(width, height)

                    FallbackImageLoader.getInstance().loadImageDefaults(this, imageUrl, 0, max, max)
                }
                else {
                    // Not laid out yet: fall back to a 360x640 dp size
                    val defWidth = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    val defHeight = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

                    FallbackImageLoader.getInstance().loadImageDefaults(this, imageUrl, 0, defWidth, defHeight)
                }
            }
        }

    }
}
