package app.feature.main.util.helper

import app.crash.Log2

/** The feature's logger, reached as `LogHelper.instance` (over [Log2]). */
class LogHelper private constructor() {
    fun d(msg: String) = Log2.d(msg)

    companion object {
        val instance = LogHelper()
    }
}
