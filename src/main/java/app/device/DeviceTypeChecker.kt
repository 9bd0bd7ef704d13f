package app.device

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import app.core.base.delegate.AppComponentHolder

/** Facts about the device the app runs on. */
object DeviceTypeChecker {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    /** Whether the device is in debug mode (USB debugging is on). */
    @JvmStatic
    fun isDebugMode(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0

    /** Whether the system counts the device as a low-RAM one. */
    @JvmStatic
    fun isLowEndDevice(): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice

    /** Whether saved pictures go to the shared Pictures collection (Android 10 and later) rather than DCIM. */
    @JvmStatic
    fun usesPicturesDirectory(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** Whether the screen is a large one (a tablet's). */
    @JvmStatic
    fun isTablet(): Boolean {
        val layout = context.resources.configuration.screenLayout
        return (layout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    @JvmStatic
    fun sdkInt(): Int = Build.VERSION.SDK_INT

    /*
     * The ROM families for which the tools have their own screen launchers. Which makers they are, nothing in this
     * copy of the code says, so no device is counted in any of them and the tools use the default launcher.
     */
    fun isVendorRom(): Boolean = false

    fun isBasicRom(): Boolean = false

    fun isFallbackRom(): Boolean = false

    fun isIntentRom(): Boolean = false

    /*
     * The four device types that the backend's config keeps feature flags for (`app.events.DeviceFlagChecker`).
     * Which makers they are, nothing in this copy of the code says either, so no device is counted in any of them.
     */
    @JvmStatic
    fun isPrimaryType(): Boolean = false

    @JvmStatic
    fun isSecondaryType(): Boolean = false

    @JvmStatic
    fun isTertiaryType(): Boolean = false

    @JvmStatic
    fun isQuaternaryType(): Boolean = false
}
