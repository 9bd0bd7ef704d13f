package com.mc.cpyr.lib_common.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.common.anim.playZoom

/** The button's breathing: it grows and shrinks back ([playZoom]) while [owner] lives. */
fun View.breatheAnimation(owner: LifecycleOwner) = playZoom(owner)
