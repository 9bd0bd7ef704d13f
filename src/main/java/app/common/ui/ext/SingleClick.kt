package app.common.ui.ext

import android.view.View
import com.ui.view.click.onDebouncedClick

/** A click listener that lets one click through at a time. */
fun View.singleClick(action: (View) -> Unit) = onDebouncedClick(action)
