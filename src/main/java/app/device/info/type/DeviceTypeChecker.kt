package app.device.info.type

/**
 * The four device types that the backend's config keeps feature flags for (`app.events.DeviceFlagChecker`). Which
 * makers they are, nothing in this copy of the code says (as for `app.device.rom.DeviceTypeChecker`'s ROM families),
 * so no device is counted in any of them.
 */
object DeviceTypeChecker {
    @JvmStatic
    fun isPrimaryType(): Boolean = false

    @JvmStatic
    fun isSecondaryType(): Boolean = false

    @JvmStatic
    fun isTertiaryType(): Boolean = false

    @JvmStatic
    fun isQuaternaryType(): Boolean = false
}
