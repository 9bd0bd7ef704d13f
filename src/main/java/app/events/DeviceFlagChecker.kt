/*
 * Decides whether a feature is available from a per-device-type flag string in the current session
 * header. Each character position in that string stands for one Android release group.
 */
package app.events

import android.os.Build
import app.device.info.type.DeviceTypeChecker
import app.analytics.report.AuthManager

public object DeviceFlagChecker {

    @JvmStatic
    public fun isAvailable(): Boolean {
        val header = AuthManager.instance.currentSession?.header
        // Only the first matching device type is used, and a missing session or header gives null.
        val value: String? = when {
            DeviceTypeChecker.isPrimaryType() -> header?.primaryFlags()
            DeviceTypeChecker.isSecondaryType() -> header?.secondaryFlags()
            DeviceTypeChecker.isTertiaryType() -> header?.tertiaryFlags()
            DeviceTypeChecker.isQuaternaryType() -> header?.quaternaryFlags()
            else -> null
        }
        if (value != null) {
            val charArray = value.toCharArray()
            // one flag character per Android release group
            val index = when (Build.VERSION.SDK_INT) {
                29 -> 4
                28 -> 3
                26, 27 -> 2
                24, 25 -> 1
                else -> if (Build.VERSION.SDK_INT < 24) 0 else Build.VERSION.SDK_INT - 29 + 4
            }
            // A string too short for this release skips the check and uses the default below.
            if (index in charArray.indices) {
                return charArray[index] == '1'
            }
        }
        // Default when no flag applies: false for the primary and secondary types, true for all
        // other types.
        return !(DeviceTypeChecker.isSecondaryType() || DeviceTypeChecker.isPrimaryType())
    }
}
