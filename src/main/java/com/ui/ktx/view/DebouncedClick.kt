package com.ui.ktx.view

import android.view.View
import app.nav.route.ClickDebouncer

/** A click listener that ignores repeated clicks in quick succession. */
fun View.setOnDebouncedClick(listener: (View) -> Unit) = ClickDebouncer.setOnDebouncedClick(this, listener)
