package com.mc.cpyr.lib_common.utils

/** Holds the game that runs now, as the lucky wheel imports it. */
typealias ModelManager = app.anim.fly.ToastConfigHolder
