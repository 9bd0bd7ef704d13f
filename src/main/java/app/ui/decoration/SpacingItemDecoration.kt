package app.ui.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider decoration in [orientation] whose divider is the given spacing drawable. */
class SpacingItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    fun setSpacing(spacing: Drawable) = setDrawable(spacing)
}
