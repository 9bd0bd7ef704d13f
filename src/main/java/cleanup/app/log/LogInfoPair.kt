package cleanup.app.log

import app.crash.Log2

/** Logs [message] under [tag]. */
fun logInfoPair(tag: String, message: String) {
    Log2.logMessage(tag, message)
}
