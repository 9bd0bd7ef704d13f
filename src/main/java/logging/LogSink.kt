/*
 * Receives each log call with its level, tag, message and optional throwable.
 */
package logging

interface LogSink {
    fun log(level: Int, tag: String, msg: String, throwable: Throwable?)
}
