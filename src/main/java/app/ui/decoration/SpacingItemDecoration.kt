package app.ui.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider decoration in [orientation] whose divider is the given spacing drawable. */
class SpacingItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    fun setSpacing(spacing: Drawable) = setDrawable(spacing)

    /** Draws the divider as [config] names it: a line of its size in its colour. */
    fun setConfig(config: SpacingConfig) = setDrawable(GradientDrawable().apply {
        setColor(config.color)
        setSize(config.size, config.size)
    })
}
