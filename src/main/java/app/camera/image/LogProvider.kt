package app.camera.image

import app.crash.Log2

/** The camera pages' log, as the photo page names it: the camera's logger. */
object LogProvider {
    @JvmStatic
    fun createLogger(): Log2.ClickEvent = app.camera.image.createLogger()
}
