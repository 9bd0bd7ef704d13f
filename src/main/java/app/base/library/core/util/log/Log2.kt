package app.base.library.core.util.log

/** The library's log: `i` writes an info line through the app's logging hub ([app.crash.Log2]). */
object Log2 {
    fun i(msg: String) = app.crash.Log2.info(msg)
}
