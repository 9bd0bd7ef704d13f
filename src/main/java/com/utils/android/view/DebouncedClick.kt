package com.utils.android.view

import android.view.View
import app.nav.route.ClickDebouncer

/** A click listener that ignores repeated clicks ([ClickDebouncer]). */
fun View.onDebouncedClick(action: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, action)
