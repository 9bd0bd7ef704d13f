package app.cleanup.util.view

import android.view.View
import app.nav.route.ClickDebouncer

/** The app's debounced click, as the cleanup lists call it. */
fun View.setOnDebouncedClickListener(listener: View.OnClickListener) =
    ClickDebouncer.setOnDebouncedClickListener(this, listener)

fun View.setOnDebouncedClick(listener: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, listener)
