package com.ui.view.click

import android.view.View
import app.nav.route.ClickDebouncer

/** Runs [action] on a click of this view, at most once per debounce window. */
fun View.onDebouncedClick(action: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, action)
