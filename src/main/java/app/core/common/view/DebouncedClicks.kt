package app.core.common.view

import android.view.View
import app.nav.route.ClickDebouncer

/** The app's debounced click, as the junk detail rows call it. */
fun View.setOnDebouncedClickListener(listener: View.OnClickListener) =
    ClickDebouncer.setOnDebouncedClickListener(this, listener)
