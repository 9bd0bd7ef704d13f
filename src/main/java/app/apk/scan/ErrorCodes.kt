/*
 * Maps an error code according to whether AppProxy is enabled.
 */
package app.apk.scan

import app.config.cache2.AppProxy

object ErrorCodes {
    /**
     * Disabled gives 1301; enabled passes code through.
     */
    fun fallbackCode(code: Int) = if (!AppProxy.isEnabled()) 1301 else code
}
