package app.core.common.ext

import android.view.View
import app.nav.route.ClickDebouncer

/** A click listener that lets one click through per short interval ([ClickDebouncer]). */
fun View.onSingleClick(action: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, action)
