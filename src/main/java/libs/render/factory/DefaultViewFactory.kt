package libs.render.factory

import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.view.binding.BaseViewFactory

/**
 * The plain native-ad template used when a caller gives none: the ad's media in a frame, its title, its text and
 * its action button, one under the other; the whole view takes the clicks.
 */
class DefaultViewFactory : BaseViewFactory() {
    private lateinit var root: LinearLayout
    private lateinit var container: FrameLayout
    private lateinit var title: TextView
    private lateinit var message: TextView
    private lateinit var button: TextView
    private lateinit var image: ImageView

    override fun getContainerView(): ViewGroup = container

    override fun getTitleView(): TextView = title

    override fun getMessageView(): TextView = message

    override fun getButtonView(): TextView = button

    override fun getImageView(): ImageView = image

    override fun getClickableView(): View = root

    override fun inflateView(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        container = FrameLayout(context)
        image = ImageView(context).apply { visibility = View.GONE }
        title = TextView(context)
        message = TextView(context)
        button = TextView(context)
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(image)
        root.addView(title)
        root.addView(message)
        root.addView(button)
        return root
    }
}
