package app.camera.image

import app.crash.Log2

/** The camera image helpers' log, under the camera's [label]. */
object AppLog {
    @JvmField
    val instance: Log2.ClickEvent = createLogger()
}
