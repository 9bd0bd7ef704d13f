package app.scene.launcher

import app.device.rom.DeviceTypeChecker
import app.scene.launcher.screen.DefaultScreenLauncher
import app.scene.launcher.screen.ScreenLauncher
import app.scene.launcher.screen.vendor.BasicScreenLauncher
import app.scene.launcher.screen.vendor.FallbackVendorScreenLauncher
import app.scene.launcher.screen.vendor.IntentScreenLauncher
import app.scene.launcher.screen.vendor.VendorScreenLauncher

/**
 * Picks the [ScreenLauncher] that matches the device type
 */
class LauncherProvider private constructor() {
    
    /**
     * Get appropriate launcher for current device
     */
    fun getLauncher(): ScreenLauncher {
        return when {
            DeviceTypeChecker.isVendorRom() -> VendorScreenLauncher()
            DeviceTypeChecker.isBasicRom() -> BasicScreenLauncher()
            DeviceTypeChecker.isFallbackRom() -> FallbackVendorScreenLauncher()
            DeviceTypeChecker.isIntentRom() -> IntentScreenLauncher()
            else -> DefaultScreenLauncher()
        }
    }
    
    companion object {
        private val instanceLazy = lazy { LauncherProvider() }
        val instance by instanceLazy
    }
}
