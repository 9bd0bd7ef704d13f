/*
 * Keeps the last update time in milliseconds for each mode, as written by ModeSwitcher.
 */
package app.security.check

import android.util.SparseLongArray
import app.config.sdk.api.delegate.CleanupDialog

object ModeTimestamps : CleanupDialog {
    val times = SparseLongArray()
}
