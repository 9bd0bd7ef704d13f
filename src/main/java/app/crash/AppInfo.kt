/*
 * Reads the app name from string resources and the version code from the asset config. Each report
 * builds one route string from version code, app name and SDK version, and navigates to it with no
 * context.
 */
package app.crash

import app.browser.web.RouteNavigator
import app.config.cache2.AppProxy
import app.codec.base64.Base64Decoder
import app.core.base.delegate.AppComponentHolder
import com.vellafen.openlib.R
import app.codec.ByteStrings

fun getAppName(): String {
    return AppComponentHolder
        .baseAppComponent
        .application()
        .getString(R.string.app_name)
}

/**
 * Uses the same three values as sendErrorReport, but with different text around them and different
 * extra route arguments.
 */
fun sendLaunchReport() {
    RouteNavigator.navigate(context = null, route = RouteNavigator.RouteRequest(
        "${Base64Decoder.decode(byteArrayOf(), 186)}${getVersionCode()}${ByteStrings.decode(byteArrayOf(), 44)}${getAppName()}${Base64Decoder.decode(byteArrayOf(), 202)}${AppProxy.getInstance().getSdkVersion()}",
        ByteStrings.decode(byteArrayOf(), 96),
        Base64Decoder.decode(byteArrayOf(), 16)
    ))
}

/**
 * Returns 1 when the key is absent or its value is not an integer. The first call triggers the
 * lazy load of the asset config.
 */
fun getVersionCode(): Int {
    return AssetDataSource.cache.value.lookupValue(ByteStrings.decode(byteArrayOf(), 159))?.toIntOrNull()?:1
}

fun sendErrorReport(){
    RouteNavigator.navigate(context = null, route = RouteNavigator.RouteRequest(
        "${ByteStrings.decode(byteArrayOf(), 53)}${getVersionCode()}${ByteStrings.decode(byteArrayOf(), 147)}${getAppName()}${Base64Decoder.decode(byteArrayOf(), 248)}${AppProxy.getInstance().getSdkVersion()}",
        Base64Decoder.decode(byteArrayOf(), 86),
        Base64Decoder.decode(byteArrayOf(), 154)
    ))
}
