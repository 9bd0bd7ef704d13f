package app.camera.image

import app.crash.Log2

/** The camera area's log (the [createLogger] of LogFactoryKt.kt), as its callers name it: `LogFactory.createLog()`. */
object LogFactory {
    fun createLog(): Log2.ClickEvent = createLogger()

    /** The same, as the change-background editor names it. */
    fun logger(): Log2.ClickEvent = createLogger()

    /** The same, as the change-background tabs name it. */
    fun get(): Log2.ClickEvent = createLogger()

    /** The same, as the share dialog names it: `LogFactory.INSTANCE.log(msg)`. */
    val INSTANCE: Log2.ClickEvent get() = createLogger()
    /** The same, under the file facade's own name (`LogFactoryKt.createLogger()`), as the face type picker calls it. */
    fun createLogger(): Log2.ClickEvent = app.camera.image.createLogger()
}
