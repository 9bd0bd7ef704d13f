package com.app.core.common.util

import app.crash.Log2

/** The photo pages' log (the camera area's logger). */
object Logger {
    fun createLogger(): Log2.ClickEvent = app.camera.image.createLogger()
}
