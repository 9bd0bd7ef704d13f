package app.view.util

import android.view.View
import android.view.ViewGroup

/** Takes a state view out of the layout that shows it, so that the layout's own content shows again. */
fun resetView(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
}
