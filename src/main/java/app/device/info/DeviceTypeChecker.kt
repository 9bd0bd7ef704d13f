package app.device.info

import android.content.res.Configuration
import android.os.Build
import app.core.base.delegate.AppComponentHolder

/** Facts about the device that launched pages are laid out by. */
object DeviceTypeChecker {
    /** Whether the screen is a large one (a tablet's). */
    @JvmStatic
    fun isTablet(): Boolean {
        val layout = AppComponentHolder.baseAppComponent.appContext().resources.configuration.screenLayout
        return (layout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    @JvmStatic
    fun sdkInt(): Int = Build.VERSION.SDK_INT
}
