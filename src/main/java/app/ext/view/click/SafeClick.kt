package app.ext.view.click

import android.view.View
import app.nav.route.ClickDebouncer

/** A click listener that ignores further clicks within 500 ms of a handled one. */
fun View.onSafeClick(action: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, action)
