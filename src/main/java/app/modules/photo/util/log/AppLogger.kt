package app.modules.photo.util.log

import app.crash.Log2

/** The photo module's log: the camera's logger. */
object AppLogger {
    @JvmStatic
    fun createLogger(): Log2.ClickEvent = app.camera.image.createLogger()
}
