package app.camera.image

import app.crash.Log2

/** The camera area's log (the [createLogger] of LogFactoryKt.kt), as the wallpaper tip's save action names it. */
object EventLogger {
    fun createLogger(): Log2.ClickEvent = app.camera.image.createLogger()
}
