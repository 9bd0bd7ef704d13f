package app.util.view.ext

import android.view.View
import app.nav.route.ClickDebouncer

/** A click on this view, with quick repeats ignored: the app's [ClickDebouncer]. */
fun View.click(listener: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, listener)
