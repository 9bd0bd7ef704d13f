package app.stat

import app.config.cache2.EventDispatcher

/** The share dialog's reporter, reached as `EventReporter.getInstance()`: the app's event dispatcher. */
object EventReporter {
    @JvmStatic
    fun getInstance(): EventDispatcher = EventDispatcher
}
