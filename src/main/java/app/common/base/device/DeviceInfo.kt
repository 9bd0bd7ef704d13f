package app.common.base.device

import android.os.Build
import android.provider.Settings
import app.base.context.getContext
import app.config.cache2.AppProxy
import java.net.Inet4Address
import java.net.NetworkInterface

/** The device facts that the junk-rule update sends. */
object DeviceInfo {
    @JvmStatic fun deviceId(): String = AppProxy.getDeviceId()

    @JvmStatic fun deviceModel(): String = Build.MODEL ?: ""

    @JvmStatic fun appVersion(): String = AppProxy.appVersion()

    /** The first non-loopback IPv4 address of the device, or "". */
    @JvmStatic fun clientIp(): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic fun userAgent(): String = System.getProperty("http.agent") ?: ""

    @JvmStatic fun androidId(): String =
        Settings.Secure.getString(getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic fun deviceBrand(): String = Build.BRAND ?: ""
}
