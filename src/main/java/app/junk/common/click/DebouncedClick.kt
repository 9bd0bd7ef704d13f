package app.junk.common.click

import android.view.View
import app.nav.route.ClickDebouncer

/** The app's debounced click, as the recommendation rows call it. */
fun View.setOnDebouncedClick(listener: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, listener)
