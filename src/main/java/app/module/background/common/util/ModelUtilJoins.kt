package app.module.background.common.util

import app.crash.Log2

/** Asks for runtime permissions and tells whether all were granted. */
typealias PermissionUtil = app.feature.main.util.helper.AndroidPermission

/** The change-background module's log. */
object LogUtil {
    @JvmStatic
    fun getInstance(): Log2.Logger = Log2.logger()
}
