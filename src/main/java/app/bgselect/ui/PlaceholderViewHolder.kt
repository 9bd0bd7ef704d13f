/*
 * A view holder that caches no child views, with an empty companion object.
 */
package app.bgselect.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
