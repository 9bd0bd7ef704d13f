package com.mc.cpyr.module_magic_camera.util

/** The result styles of a photo's face sample are built by [app.camera.result.MagicResultProvider]. */
typealias StyleItemFactory = app.camera.result.MagicResultProvider
