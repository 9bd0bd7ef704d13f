package app.adapter.base

import androidx.recyclerview.widget.RecyclerView

/** The picture grids' item binder: the feed's binder of any item ([core.list.BaseFeedAdapter]), under their names. */
abstract class BaseFeedAdapter : core.list.BaseFeedAdapter() {
    /** The adapter position of [holder], as the wallpaper pages name it (-1 once it is unbound). */
    fun getItemPosition(holder: RecyclerView.ViewHolder): Int = findPosition(holder)
}
