package core.widget.web.view.group.ext

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Destroys the views inside [group], depth first: each web view is stopped and destroyed, each nested group has its
 * own children destroyed. The views stay attached; the caller removes them.
 */
fun destroyChildViews(group: ViewGroup) {
    for (i in 0 until group.childCount) {
        when (val child = group.getChildAt(i)) {
            is WebView -> {
                child.stopLoading()
                child.destroy()
            }
            is ViewGroup -> destroyChildViews(child)
        }
    }
}
