package app.feed.sdk.ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** The feed page's tab strip: [oOOoOOo0] is the text scale its tab titles are drawn at. */
class ScaleTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {
    var oOOoOOo0: Float = 1f
        set(value) {
            field = value
            for (i in 0 until tabCount) {
                val title = getTabAt(i)?.customView as? TextView ?: continue
                title.scaleX = value
                title.scaleY = value
            }
        }
}
