package app.device.rom

/**
 * The ROM families for which the tools have their own screen launchers. Which makers they are, nothing in this
 * copy of the code says, so no device is counted in any of them and the tools use the default launcher.
 */
object DeviceTypeChecker {
    fun isVendorRom(): Boolean = false
    fun isBasicRom(): Boolean = false
    fun isFallbackRom(): Boolean = false
    fun isIntentRom(): Boolean = false
}
