package app.client.core.common.log

import app.crash.Log2

/** Log of the change-background thumbnail strip. */
object LogUtil {
    private val logger: Log2.ClickEvent = Log2.logger("changebg")

    @JvmStatic
    fun getInstance(): Log2.ClickEvent = logger
}
