/*
 * Forwards log calls from one lazily created shared instance to the sink held as its value.
 */
package logging

import app.db.monitor.ValueHolder

class LogPrinter private constructor() : ValueHolder<LogSink>(), LogSink {
    companion object {
        val instance: LogPrinter by lazy { LogPrinter() }
    }
    var enabled: Boolean = true

    override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        // The call is dropped when disabled, and also when no sink is set.
        if (!enabled) return
        value?.log(level, tag, msg, throwable)
    }
}
