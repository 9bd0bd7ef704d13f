package client.platform.base.core.log.xlog

import app.crash.Log2
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The app's xlog log. [IMPL_LOCK] guards the xlog appender: whoever closes it (to copy its files) holds the write
 * lock, and runs [flushCallback] afterwards, which sets the appender up again.
 */
object VLog {
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Sets the appender up again after it was closed; none while no appender is set up. */
    @JvmField
    @Volatile
    var flushCallback: Runnable? = null

    /** A log that writes under [tag]. */
    @JvmStatic
    fun logger(tag: String): Logger = Logger(tag)

    /** A log that writes under [tag] (the web bridge's form of [logger]). */
    @JvmStatic
    fun scoped(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun log(msg: String) = i(msg)

        fun i(msg: String) {
            val lock = IMPL_LOCK.readLock()
            lock.lock()
            try {
                Log2.tag(tag).info(msg)
            } finally {
                lock.unlock()
            }
        }
    }
}
